/*
 * Supplies AppContext with this app's settings: the debug flag, app ids, shared request
 * parameters, the HTTP client, error logging, login checks and the factory for loading, error and
 * empty views. App.onCreate passes an instance of this class and a new WidgetFactory to
 * AppContext.init, and the library then calls these methods as it needs them. Login state comes
 * from UserSession, read fresh on each call.
 */
package com.belrerel.tourist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.UserSession;
import com.cchao.simplelib.AppContext;
import com.umeng.umcrash.UMCrash;

import java.util.Map;

import app.devtools.UiUtils;
import app.ui.helper.BaseView;
import helper.ViewHelper;
import com.belrerel.tourist.mvp.state.ZsCommonStateLayout;

import ui.loading.LoadingProgressView;
import ui.loading.ZsStateController;
import app.net.ApiClient;
import okhttp3.OkHttpClient;
import state.StateView;

public class SimpleLibConfig implements AppContext.AppConfig {

    @Override
    public boolean isDebug() {
        return DebugHelper.isDebugBuild();
    }

    @Override
    public String getAppId() {
        return "com.belrerel.tourist.master";
    }

    @Override
    public String getAppName() {
        // Reads through AppContext.getContext(), so it depends on AppContext.init having stored
        // the context.
        return AppContext.getContext().getString(R.string.app_name);
    }

    @Override
    public int getVersion() {
        return 333;
    }

    @Override
    public Map<String, String> getCommonParams() {
        return ApiClient.commonParams();
    }

    @Override
    public AppContext.LogListener getLogListener() {
        return new AppContext.LogListener() {
            @Override
            public void onError(Throwable e) {
                // Debug builds show the raw exception message, and release builds show the generic
                // net_error text. In both cases the exception is then passed to UMCrash as a
                // custom log.
                if (DebugHelper.isDebugBuild()) {
                    UiUtils.showLongToast(e.getMessage());
                } else {
                    UiUtils.showLongToast(UiUtils.getString2(R.string.net_error));
                }

                UMCrash.generateCustomLog(e, "logException");
            }

            @Override
            public void onEvent(String event, String data) {
                switch (event) {
                    case "Activity_On_Created":
                        break;
                }
            }
        };
    }

    @Override
    public AppContext.LoginChecker getLoginChecker() {
        return new AppContext.LoginChecker() {
            @Override
            public boolean isRestricted(Context context, String flowId, boolean isAutoLogin) {
                // A switch on a null flowId throws NullPointerException. For bind_card, a
                // logged-out user makes checkLogin open the login screen and return false, so the
                // flow is not restricted. A logged-in user is restricted only when the card type
                // is nonzero: 0 passes, 2 blocks. Any other flowId is never restricted.
                switch (flowId) {
                    case AppConstants.Actions.bindCardAction:
                        return checkLogin(context, true) && UserSession.getCurrentUser().getCard_type() != 0;
                    default:
                        return false;
                }
            }

            @Override
            public boolean checkLogin(Context context, boolean isAutoLogin) {
                boolean isLoggedIn = UserSession.isLoggedIn();
                // When isAutoLogin is true, a logged-out user is sent to the login screen with
                // request code 6. The method returns the state from before that screen opened, so
                // the caller still gets false.
                if (isAutoLogin && !isLoggedIn) {
                    UserSession.goToLoginForResult(context, 6);
                }
                return isLoggedIn;
            }
        };
    }

    @Override
    public OkHttpClient getHttpClient() {
        return ApiClient.createClient();
    }

    public static class WidgetFactory extends AppContext.WidgetFactory {
        /**
         * Created lazily by getInstance. App.onCreate builds its own WidgetFactory for
         * AppContext.init, so that object is separate from this instance.
         */
        public static AppContext.WidgetFactory instance;

        public static AppContext.WidgetFactory getInstance() {
            if (instance == null) {
                instance = new WidgetFactory();
            }
            return instance;
        }

        @Override
        public BaseView createStatusView(Context context) {
            return new LoadingProgressView(context);
        }

        @Override
        public ViewHelper createErrorView(Context context, View contentView, Runnable callback) {
            return new ZsStateController(context, contentView, callback);
        }

        @Override
        public StateView createEmptyView(Context context, ViewGroup contentView) {
            return new ZsCommonStateLayout(context);
        }
    }
}
