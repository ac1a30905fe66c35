package app.nav;

import com.belrerel.tourist.utils.AppUtils2;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.cchao.simplelib.ui.activity.BaseActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.bean.home.IndexConfig;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.InitUtil;

import java.util.HashMap;
import java.util.Map;

import app.devtools.DraftStorage;
import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

import util.StringUtils2;
import util.UrlUtils;
public class WebNavigator extends BaseNavigator {

    public static NavConfig configLoader;
    public static int defaultVisibility =
            DebugHelper.isDevApi() ? View.VISIBLE : View.GONE;

    public static String appendToken(String url) {
        if (UserSession.isLoggedIn()) {
            if (url.contains("?")) {
                return url + "&token=" + UserSession.getCurrentUser().getJwt_token();
            } else {
                return url + "?token=" + UserSession.getCurrentUser().getJwt_token();
            }
        }
        return url;
    }

    public static String addCommonParams(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "2");
        params.put("phoneModel", Build.MODEL);
        params.put("app_id", "com.belrerel.tourist.master");
        params.put("android_version_code", String.valueOf(333));

        AMapLocation location = AmapLocationHelper.lastLocation;
        if (location != null) {
            params.put("latitude", String.valueOf(location.getLatitude()));
            params.put("longitude", String.valueOf(AmapLocationHelper.lastLocation.getLongitude()));
        }

        if (UserSession.isLoggedIn()) {
            UserBean user = UserSession.getCurrentUser();
            params.put("uid", user.getId());
            params.put("mobile", user.getMobile());
        }
        return UrlUtils.appendParams(url, params);
    }

    public static String addTokenParams(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "2");
        params.put("phoneModel", Build.MODEL);
        params.put("app_id", "com.belrerel.tourist.master");
        params.put("android_version_code", String.valueOf(333));
        if (UserSession.isLoggedIn()) {
            params.put("token", UserSession.getCurrentUser().getJwt_token());
        }
        return UrlUtils.appendParams(url, params);
    }

    public static String getApiBaseUrl() {
        if (StringUtils2.isNotEmpty(DraftStorage.getString("dev_api"))) {
            return DraftStorage.getString("dev_api");
        } else {
            return getDefaultApiUrl();
        }
    }

    public static String getDefaultApiUrl() {
        return UiUtils.getString2(R.string.api_product);
    }

    public static IndexConfig indexConfig;

    public static ClientConfig getClientConfig() {

        if (StringUtils2.isEmpty(DraftStorage.getString("Index_Info", ""))) {
            if (InitUtil.INSTANCE.isInitialized()) {
                IndexManager.fetchAppConfig(null);
            }
        }
        if (indexConfig == null) {
            indexConfig = new IndexConfig();
        }
        return indexConfig.getConfig();
    }

    public static ClientConfig.WebUrl findWebUrl(String name) {
        Map<String, ClientConfig.WebUrl> data = getClientConfig().getWeb_url();
        if (data == null) {
            IndexManager.fetchAppConfig(null);
            UiUtils.showShortToast("加载页面失败，请重启 App 后再试");
            return new ClientConfig.WebUrl();
        }

        for (Map.Entry<String, ClientConfig.WebUrl> entry : data.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return new ClientConfig.WebUrl();
    }


    public static void initConfig() {
        loadIndexConfig();
        configLoader = new BasicNavConfig();
        configLoader.refresh();

    }

    public static void loadIndexConfig() {
        try {
            String indexInfo = DraftStorage.getString("Index_Info", "");
            if (StringUtils2.isNotEmpty(indexInfo)) {
                indexConfig = JsonUtils.fromJson(indexInfo, IndexConfig.class);
            }
            if (indexConfig == null) {
                indexConfig = new IndexConfig();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public static void openWebViewWithFlag(String url, String title, boolean z, Context context) {
        IntentBuilder.of(context, YcWebViewActivity.class)
                .putString("web_view_url", url)
                .putString("web_view_title", title)
                .setFinishCurrent(z)
                .start();
    }

    public static void openWebActivity(Context context, String str, String str2) {
        Logger.info("toWebActivity title: " + str + " url " + str2);
        IntentBuilder.of(context, YcWebViewActivity.class)
                .putString("web_view_url", str2)
                .putString("web_view_title", str)
                .start();
    }

    public static void openWebUrl(Context context, String name) {
        ClientConfig.WebUrl webUrl = findWebUrl(name);
        IntentBuilder.of(context, YcWebViewActivity.class)
                .putString("web_view_url", webUrl.getUrl())
                .putString("web_view_title", webUrl.getTitle())
                .putBoolean("web_view_title_visible", StringUtils2.isNotEmpty(webUrl.getTitle()))
                .setFinishCurrent(true)
                .start();
    }

    public static void openWebUrlWithTitle(Context context, String name) {
        ClientConfig.WebUrl webUrl = findWebUrl(name);
        IntentBuilder.of(context, YcWebViewActivity.class)
                .putString("web_view_url", webUrl.getUrl())
                .putString("web_view_title", webUrl.getTitle())
                .putBoolean("web_view_title_visible", StringUtils2.isNotEmpty(webUrl.getTitle()))
                .start();
    }

    public static void openWebUrlWithoutTitle(Context context, String name) {
        ClientConfig.WebUrl webUrl = findWebUrl(name);
        IntentBuilder.of(context, YcWebViewActivity.class)
                .putString("web_view_url", webUrl.getUrl())
                .putString("web_view_title", webUrl.getTitle())
                .putBoolean("web_view_title_visible", false)
                .setFinishCurrent(true)
                .start();
    }

    public static void openWebUrlWithTitleVisible(Context context, String name) {
        ClientConfig.WebUrl webUrl = findWebUrl(name);
        IntentBuilder.of(context, YcWebViewActivity.class)
                .putString("web_view_url", webUrl.getUrl())
                .putString("web_view_title", webUrl.getTitle())
                .putBoolean("web_view_title_visible", StringUtils2.isNotEmpty(webUrl.getTitle()))
                .start();
    }

    /** Opens the named page's address in the system browser. */
    public static void openBrowserByKey(Context context, String name) {
        AppUtils2.openUrl(context, findWebUrl(name).getUrl());
    }

    public static void openWebPage(Context context, String title, String url) {
        IntentBuilder.of(context, YcWebViewActivity.class)
                .putString("web_view_url", url)
                .putString("web_view_title", title)
                .setFinishCurrent(true)
                .start();
    }

    public static void openWebUrlWithTitleFlag(Context context, String name, boolean titleVisible) {
        ClientConfig.WebUrl webUrl = findWebUrl(name);
        IntentBuilder.of(context, YcWebViewActivity.class)
                .putString("web_view_url", webUrl.getUrl())
                .putString("web_view_title", webUrl.getTitle())
                .putBoolean("web_view_title_visible", titleVisible)
                .start();
    }

    public static void loadWebUrlByType(Context context, int type, String title) {
        if (UserSession.isLoggedOut()) {
            UserSession.goToLogin(context);
            return;
        }

        if (!(context instanceof BaseActivity)) return;

        BaseActivity activity = (BaseActivity) context;
        activity.showProgress();
        Map<String, String> map = new HashMap<>(4);
        map.put("type", String.valueOf(type));

        activity.addSubscribe(
                ApiServiceFactory.getApiService().getWebUrlByType(map)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                respBean -> handleWebUrlResponse(activity, context, title, respBean),
                                RxUtils.errorHandler(activity)
                        )
        );
    }

    public static void handleWebUrlResponse(BaseActivity activity, Context context, String title, RespBean bean) throws Exception {
        activity.hideProgress();
        if (bean.isCodeFail()) {
            activity.showToast(bean.getMsg());
            return;
        }
        openWebActivity(context, title, (String) ((Map) bean.getData()).get("url"));
    }

    public static ContextAction startActivityAction(Class activity) {
        return context -> startActivityOf(activity, context);
    }

    public static ContextAction openWebViewAction(String url, String title, boolean z) {
        return context -> openWebViewWithFlag(url, title, z, context);
    }

    public static void startActivityOf(Class activity, Context context) {
        IntentBuilder.of(context, activity).start();
    }

    public static void startActivityFinishing(Context context, Class activity) {
        IntentBuilder.of(context, activity).setFinishCurrent(true).start();
    }

    public static ContextAction openScenicListAction(String scenicType) {
        return context -> openScenicList(scenicType, context);
    }

    public static void openScenicList(String scenicType, Context context) {
        if (context instanceof FragmentActivity && !IndexManager.checkLocationPermission((FragmentActivity) context)) {
            return;
        }
        IntentBuilder.of(context, ScenicListActivity.class)
                .putString("Scenic_Type", scenicType)
                .start();
    }

    public interface ContextAction {
        void invoke(Context ctx);
    }
}
