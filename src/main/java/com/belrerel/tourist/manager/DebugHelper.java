/*
 * Collects static developer and app-wide helpers. The developer menu and the API picker write a
 * base URL under the DraftStorage key dev_api and then relaunch, or exit and restart, the process.
 * isDevApi reads the same key to decide whether developer entries are shown. Other members keep
 * shared data in static fields: the channel response, the category list and paging values, the
 * video cache manager and a JSON parser. The rest are small utilities for web cache clearing,
 * status bar styling, remote config, media paths and process names.
 */
package com.belrerel.tourist.manager;

import com.cchao.simplelib.AppContext;
import android.content.pm.ApplicationInfo;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.AppUtils;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.find.CateBean;
import com.belrerel.tourist.bean.home.ChannelBean;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.other.FragmentContainerActivity;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.umeng.cconfig.UMRemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiServiceFactory;

import app.devtools.DevModeDialogs;
import app.devtools.DraftStorage;
import app.devtools.EventBus;
import app.devtools.IntentBuilder;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import app.ui.helper.BaseView;
import cache.VideoCacheManager;
import util.Callbacks;
import com.belrerel.tourist.utils.DeviceUtils;
import util.StringUtils2;

public class DebugHelper {

    public static boolean initialized = false;

    /** Index of the main screen's selected tab; set when the tab changes. */
    public static int currentTabIndex;
    /** Hides the lottery entry on the Me tab. */
    public static boolean lotteryHidden = false;
    /** Content pages still to enter before the short video energy task is submitted. */
    public static int pageEnterCountdown = 3;

    /** True for a debuggable build of the app. */
    public static boolean isDebugBuild() {
        // FLAG_DEBUGGABLE reflects the installed build's manifest, not the API selected in the
        // developer menu.
        return (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Counts the clicks on the task center's ad button (pref "task_center_click_times"). */
    public static void markAdClick() {
        // Starts from 0 when the key is absent, so the first click stores 1.
        DraftStorage.putInt("task_center_click_times", DraftStorage.getInt("task_center_click_times", 0) + 1);
    }

    /**
     * GONE unless isDevApi reports a non-production API, so developer entries appear only after
     * switching away from production.
     */
    public static int getDevEntryVisibility() {
        return !isDevApi() ? View.GONE : View.VISIBLE;
    }

    public static boolean isTokenDevEnabled() {
        return false;
    }

    public static boolean isDevApi() {
        return !DraftStorage.getString("dev_api", UiUtils.getString2(R.string.api_product)).equals(UiUtils.getString2(R.string.api_product)) &&
                !DraftStorage.getString("dev_api", UiUtils.getString2(R.string.api_product)).equals("http://api.prod.example");
    }


    /**
     * Builds the option list in display order and hands it, with a fixed code, to
     * DevModeDialogs.showDevModeGate. The token entry is added only when isTokenDevEnabled returns
     * true. Each callback receives the option's value string from the dialog, and the lambdas also
     * capture activity.
     */
    public static void showDevMenu(final Activity activity) {
        List<DevModeDialogs.DevOption> options = new ArrayList<>();
        options.add(DevModeDialogs.DevOption.create().setValue("【测试环境】").setCallback(DebugHelper::useTestEnv));
        options.add(DevModeDialogs.DevOption.create().setValue("【正式环境】").setCallback(DebugHelper::useProductEnv));
        if (isTokenDevEnabled())
            options.add(DevModeDialogs.DevOption.create().setValue("token").setEnabled(true).setCallback(DebugHelper::setDevToken));
        options.add(DevModeDialogs.DevOption.create().setValue("oaid").setCallback(value -> showOaid(activity, value)));
        options.add(DevModeDialogs.DevOption.create().setValue("临时功能").setCallback(DebugHelper::tempFeatureOne));
        options.add(DevModeDialogs.DevOption.create().setValue("临时功能2").setCallback(DebugHelper::tempFeatureTwo));
        options.add(DevModeDialogs.DevOption.create().setValue("清空sp").setCallback(DebugHelper::clearSharedPrefs));
        options.add(DevModeDialogs.DevOption.create().setValue("清空浏览器缓存").setCallback(DebugHelper::clearWebCache));
        options.add(DevModeDialogs.DevOption.create().setValue("打开 web 页").setEnabled(true).setCallback(value -> openWebView(activity, value)));
        options.add(DevModeDialogs.DevOption.create().setValue("本地测试服ip").setEnabled(true).setCallback(value -> setLocalApi(activity, value)));
        options.add(DevModeDialogs.DevOption.create().setValue("ad manager").setEnabled(true).setCallback(value -> logAdManager(activity, value)));
        DevModeDialogs.showDevModeGate(activity, "4567", options);
    }

    /**
     * Only logs the value; activity is not used.
     */
    public static void logAdManager(Activity activity, String value) {
        Logger.logInfo("ad manager " + value + " 1 ");
    }

    /**
     * Deletes the two WebView database files, then clears the SDK WebView's cache, disk files
     * included, and all WebStorage data. The WebView created here exists only to call clearCache.
     * The value argument is ignored.
     */
    public static void clearWebCache(String value) {
        com.cchao.simplelib.AppContext.getContext().deleteDatabase("webview.db");
        com.cchao.simplelib.AppContext.getContext().deleteDatabase("webviewCache.db");
        WebView webView = new WebView(com.cchao.simplelib.AppContext.getContext());
        webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Stores the test URL, then relaunches the app 1000 ms later through relaunchAppAfterTestEnv.
     */
    public static void useTestEnv(String value) {
        DraftStorage.putString("dev_api", "http://api.test.example");
        RxUtils.delay(1000, time -> relaunchAppAfterTestEnv(time));
    }

    /**
     * Same sequence as useTestEnv, but with the product URL from resources.
     */
    public static void useProductEnv(String value) {
        DraftStorage.putString("dev_api", UiUtils.getString2(R.string.api_product));
        RxUtils.delay(1000, time -> relaunchAppAfterProductEnv(time));
    }

    public static void relaunchAppAfterTestEnv(Long time) throws Exception {
        AppUtils.relaunchApp(true);
    }

    public static void relaunchAppAfterProductEnv(Long time) throws Exception {
        AppUtils.relaunchApp(true);
    }

    /**
     * Shows DeviceUtils.getDeviceId in a confirm dialog; the value argument is ignored.
     */
    public static void showOaid(Activity activity, String value) {
        UiUtils.showConfirmDialog(activity, DeviceUtils.getDeviceId(activity), null);
    }

    public static void tempFeatureOne(String value) {
        EventBus.getInstance().postWithData(960, "x");
    }

    public static void tempFeatureTwo(String value) {

    }

    public static void clearSharedPrefs(String value) {
        DraftStorage.clear();
    }

    /**
     * With no current user, a placeholder UserBean with a fixed id and mobile is created first so
     * the token has somewhere to go. Then the JWT is replaced with the entered value and an SMS
     * code request is sent.
     */
    public static void setDevToken(String value) {
        if (UserSession.getCurrentUser() == null) {
            UserSession.setCurrentUser(new UserBean());
            UserSession.getCurrentUser().setId("23423");
            UserSession.getCurrentUser().setMobile("13800000000");
        }

        UserSession.getCurrentUser().setJwt_token(value);
        UserSession.sendMobileSmsCode();
    }

    /**
     * Opens FragmentContainerActivity, which receives the fragment name appointHistory and a title
     * through extras.
     */
    public static void openAppointHistory(Context activity) {
        IntentBuilder.of(activity, FragmentContainerActivity.class).putExtra("fragment", "appointHistory")
                .putExtra("title", "预约记录").start();
    }

    public static void openWebView(Activity activity, String value) {
        IntentBuilder.of(activity, YcWebViewActivity.class).putExtra("web_view_url", value)
                .putExtra("web_view_title", value)
                .start();
    }

    public static void setLocalApi(Activity activity, String value) {
        if (value.startsWith("http")) {
            DraftStorage.putString("dev_api", value);
        } else {
            DraftStorage.putString("dev_api", "http://" + value);
        }
        RxUtils.delay(600, time -> exitProcess(time));
        restartApp(activity);
    }

    public static void exitProcessAfterApiPick(Long time) throws Exception {
        System.exit(0);
    }


    public static void exitProcess(Long time) throws Exception {
        System.exit(0);
    }


    /**
     * Schedules a one-shot launch of the package's launch activity 1500 ms from now on the RTC
     * clock. It does not end the current process, so callers pair it with a delayed System.exit.
     */
    public static void restartApp(Context c) {
        Intent mStartActivity = c.getApplicationContext().getPackageManager().getLaunchIntentForPackage(c.getApplicationContext().getPackageName());
        PendingIntent mPendingIntent = PendingIntent.getActivity(c.getApplicationContext(), 0, mStartActivity, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1500, mPendingIntent);
    }

    /**
     * Map keys 0 to 2 match the list positions, so onApiPicked can look up the URL by the clicked
     * index.
     */
    public static void showApiPicker(Context context) {
        final Map<String, String> hashMap = new HashMap<>(8);
        hashMap.put("0", UiUtils.getString2(R.string.api_product));
        hashMap.put("1", "https://api.alt.example");
        hashMap.put("2", "http://127.0.0.1");
        UiUtils.showListDialog(context, "开发者选项", new String[]{"手机台api", "api.alt.example", "本地环境127"}, (dialog, which) -> onApiPicked(hashMap, context, dialog, which));
    }

    /**
     * Each of the three positions stores its URL, exits after 600 ms and schedules a restart; any
     * other index changes nothing.
     */
    public static void onApiPicked(Map<String, String> hashMap, Context context, DialogInterface dialog, int which) {
        if (which == 0) {
            DraftStorage.putString("dev_api", hashMap.get(String.valueOf(which)));
            RxUtils.delay(600, time -> exitProcessAfterApiPick(time));
            restartApp(context);
        } else if (which == 1) {
            DraftStorage.putString("dev_api", hashMap.get(String.valueOf(which)));
            RxUtils.delay(600, time -> exitProcessAfterApiPick(time));
            restartApp(context);
        } else if (which == 2) {
            DraftStorage.putString("dev_api", hashMap.get(String.valueOf(which)));
            RxUtils.delay(600, time -> exitProcessAfterApiPick(time));
            restartApp(context);
        }
    }

    /**
     * 沉浸式状态栏
     */
    public static void setTransparentStatusBar(Window window) {
        // Runs only on API 23 and later, where the light status bar flag exists. The flags draw
        // dark status icons and let the layout extend under the transparent status bar, so views
        // have to handle the top inset themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(UiUtils.getColor(R.color.transparent));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Catches only Exception and logs it; Errors still propagate to the caller.
     */
    public static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static String getCodeString() {
        return String.valueOf(333);
    }

    public static String getSignSuffix() {
        return "_3K";
    }

    /**
     * Scans the running processes for this pid and returns the matching name, or an empty string
     * when no entry matches.
     */
    public static String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (pid == process.pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    // 栏目
    public static ListRespBean<ChannelBean> channelResp;

    /**
     * Once a response is cached, channelResp is returned without a network call. Otherwise the
     * channels are fetched, the successful response is cached for all later calls and passed to
     * callback, which may be null. On error nothing is cached, so the next call fetches again.
     * Calls made before the first response arrives each start their own request.
     */
    public static void getChannels(BaseView handler, final Callbacks.Callback<ListRespBean<ChannelBean>> callback) {
        if (channelResp != null) {
            if (callback != null) callback.onResult(channelResp);
            return;
        }
        ApiServiceFactory.getApiService().fetchChannels()
                .compose(RxUtils.applySchedulers())
                .subscribe(res -> {
                    channelResp = res;
                    if (callback != null) callback.onResult(res);
                }, RxUtils.errorConsumerFor(handler));
    }

    public static List<CateBean> cateList = new ArrayList<>();
    public static int selectedIndex = -1;
    public static int pageSize;
    public static int pageIndex;

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * through getCateList.
     */
    public static void setCateList(List<CateBean> cateList) {
        DebugHelper.cateList = cateList;
    }

    public static List<CateBean> getCateList() {
        return cateList;
    }

    public static VideoCacheManager cacheManager;

    /**
     * Created lazily from the application context on the first call and reused after that.
     */
    public static VideoCacheManager getCacheManager() {
        if (cacheManager == null) cacheManager = VideoCacheManager.getInstance(com.cchao.simplelib.AppContext.getContext());
        return cacheManager;
    }

    /**
     * Falls back to defaultValue when remote config has no non-empty value for key.
     */
    public static String getRemoteConfig(String key, String defaultValue) {
        String url = UMRemoteConfig.getInstance().getConfigValue(key);
        if (StringUtils2.isEmpty(url)) url = defaultValue;
        return url;
    }


    /**
     * Chooses the path by MIME type. Video uses the real path. Images use the compressed path when
     * compressed and the real path otherwise. Any other type uses getCutPath. For example,
     * image/jpeg that is not compressed gives getRealPath.
     */
    public static String getMediaPath(LocalMedia newDir) {
        String path = "";
        String contentType = newDir.getMimeType();
        if (contentType.contains("video")) path = newDir.getRealPath();
        else if (contentType.contains("image")) {
            if (newDir.isCompressed())
                path = newDir.getCompressPath();
            else path = newDir.getRealPath();
        } else path = newDir.getCutPath();
        return path;
    }

    /**
     * A single parser instance shared through this static field by all callers.
     */
    public static JsonParser jsonParser = new JsonParser();

}
