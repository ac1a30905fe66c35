// Stand-in for SimpleLib (com.cchao.simplelib): app context, config and widget factory holder.
package com.cchao.simplelib;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import app.ui.helper.BaseView;
import helper.ViewHelper;
import okhttp3.OkHttpClient;
import state.StateView;

public class AppContext {
    private static AppContext sInstance;
    private final Application mApplication;
    private final AppConfig mConfig;
    private final WidgetFactory mWidgetFactory;

    private AppContext(Application application, AppConfig config, WidgetFactory widgetFactory) {
        mApplication = application;
        mConfig = config;
        mWidgetFactory = widgetFactory;
    }

    public static void init(Application application, AppConfig config, WidgetFactory widgetFactory) {
        sInstance = new AppContext(application, config, widgetFactory);
    }

    public static AppContext getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance.mApplication;
    }

    public static Context get() {
        return getContext();
    }

    public static AppConfig getConfig() {
        return sInstance.mConfig;
    }

    public static WidgetFactory getWidgetFactory() {
        return sInstance.mWidgetFactory;
    }

    /**
     * The token entry of the common request params; empty while logged out.
     */
    public Map<String, String> getToken() {
        Map<String, String> map = new HashMap<>();
        String token = mConfig.getCommonParams().get("token");
        if (token != null) {
            map.put("token", token);
        }
        return map;
    }

    public interface AppConfig {
        boolean isDebug();

        String getAppId();

        String getAppName();

        int getVersion();

        Map<String, String> getCommonParams();

        LogListener getLogListener();

        LoginChecker getLoginChecker();

        OkHttpClient getHttpClient();
    }

    public interface LogListener {
        void onError(Throwable e);

        void onEvent(String event, String data);
    }

    public interface LoginChecker {
        boolean isRestricted(Context context, String flowId, boolean isAutoLogin);

        boolean checkLogin(Context context, boolean isAutoLogin);
    }

    public abstract static class WidgetFactory {
        public abstract BaseView createStatusView(Context context);

        public abstract ViewHelper createErrorView(Context context, View contentView, Runnable callback);

        public abstract StateView createEmptyView(Context context, ViewGroup contentView);
    }
}
