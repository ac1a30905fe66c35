/*
 * Hosts the ticket web page in a web view fragment and bridges it to native features.
 * initEventAndData installs a handler that catches page navigations whose URL matches share,
 * login, stock record, user center or the "/api/v2/web/apps" dispatch path. It also registers a
 * JavaScript object named AppBridgeJs for location lookup and routing, then puts the start URL
 * into the host activity's intent and runs the base initialisation. Login state gates loading:
 * onLoadData, onHiddenChanged and onResume send a logged-out user to login or back to the previous
 * tab. Bus events 300 or 900 wipe the web view and reload it, and results go back to the page
 * through loadJs calls.
 */
package com.belrerel.tourist.ui;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.amap.api.location.AMapLocation;
import com.cchao.simplelib.ui.activity.BaseActivity;
import com.cchao.simplelib.ui.web.WebViewFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.RealNameVerifyHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.coin.StockRecordActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import app.devtools.EventBus;
import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.UiUtils;
import event.BusEvent;
import app.nav.WebNavigator;
import util.StringUtils2;
import util.UrlUtils;
/**
 * @describe 门票
 */
public class TicketFragment extends WebViewFragment {

    /**
     * Counts onResume calls. At zero, the first resume, a logged-out user is not sent back to the
     * previous tab.
     */
    private int time = 0;

    @Override
    public void initEventAndData() {
        // Insets the web content 35 dp from the top of the view.
        mDataBind.webView.setPadding(0, UiUtils.dpToPx(35), 0, 0);
        setWebViewHandler(new WebViewHandler() {
            // Returning true consumes the navigation so the web view does not load it, and
            // returning false lets it load as normal. Matching uses contains, so the share, login,
            // stock record and user center paths are tested first. Only after them does the
            // "/api/v2/web/apps" path dispatch on its type parameter.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //share
                if (url.contains(".com/yc_app/share") || url.contains(".com/app_call_back/share")) {
                    String urlText = UrlUtils.getParam(url, "url");
                    if (StringUtils2.isEmpty(urlText)) {
                        // A share request without a url parameter is not handled here and loads
                        // like any other URL.
                        return false;
                    }

                    String title = UrlUtils.getParam(url, "title");
                    // Falls back to the app name when the page gives no title. For example,
                    // "...share?url=x" shares x under the app name.
                    String titleText = StringUtils2.isEmpty(title) ? UiUtils.getString2(R.string.app_name) : title;

                    String icon = "http://api.travel-app.example/favicon.ico";

                    // This share path uses the fixed icon and passes no content text.
                    IndexManager.shareAppLink(getActivity(), titleText, icon, urlText, null);

                    return true;

                } else if (url.contains(".com/yc_app/login")) {
                    UserSession.goToLogin(mContext);
                    return true;
                } else if (url.contains(".com/yc_app/stock_record")) {
                    IntentBuilder.of(mContext, StockRecordActivity.class).start();
                    return true;
                } else if (url.contains(".com/yc_app/user_center")) {
                    EventBus.getInstance().postEvent(3020);
                    return true;
                } else if (url.contains("/api/v2/web/apps")) {
                    String type = UrlUtils.getParam(url, "type");
                    // A switch on a null String would throw, so the type is passed through
                    // nullToEmpty first. A missing or unknown type matches no case and reaches the
                    // false return below.
                    switch (StringUtils2.nullToEmpty(type)) {
                        case "login":
                            UserSession.goToLogin(mContext);
                            return true;

                        case "user_center":
                            EventBus.getInstance().postEvent(3020);
                            return true;

                        case "stock_record":
                            IntentBuilder.of(mContext, StockRecordActivity.class).start();
                            return true;

                        case "share": {
                            String urlText = UrlUtils.getParam(url, "url");
                            if (StringUtils2.isEmpty(urlText)) {
                                return false;
                            }

                            String title = UiUtils.getString2(R.string.app_name);
                            // Each optional parameter (title, thumb, content) is read twice, once
                            // to test it and once to use it. The defaults are the app name, the
                            // fixed icon and an empty string.
                            String titleText = StringUtils2.isNotEmpty(UrlUtils.getParam(url, "title")) ? UrlUtils.getParam(url, "title") : title;

                            String icon = "http://api.travel-app.example/favicon.ico";
                            String thumbText = StringUtils2.isNotEmpty(UrlUtils.getParam(url, "thumb")) ? UrlUtils.getParam(url, "thumb") : icon;

                            String content = StringUtils2.isNotEmpty(UrlUtils.getParam(url, "content")) ? UrlUtils.getParam(url, "content") : "";

                            IndexManager.showShareDialog(getActivity(), titleText, content, thumbText, urlText, null);

                            return true;
                        }

                        case "rp_check": {
                            Map<String, String> params = new HashMap<>();

                            // Values come from mInitLoadWebUrl, the fragment's first loaded URL,
                            // not from the caught URL. Its extra_type is sent under the key
                            // "type".
                            params.put("type",
                                    UrlUtils.getParam(mInitLoadWebUrl, "extra_type"));
                            params.put("extra_id",
                                    UrlUtils.getParam(mInitLoadWebUrl, "extra_id"));

                            // The callback does not read the response; it only tells the page
                            // through rpCheckSuc.
                            RealNameVerifyHelper.verifyRealName((BaseActivity) getActivity(), params, this::onRpCheckResult);

                            return true;
                        }
                    }
                }


                return false;
            }

            /**
             * 通知网页校验成功
             *
             * @param respBean
             */
            private void onRpCheckResult(RespBean respBean) {
                // Calls the page's rpCheckSuc function with no arguments, whatever respBean holds.
                loadJs("rpCheckSuc", null);
            }

            @Override
            public void initWebView(com.tencent.smtt.sdk.WebView webView) {
                // Exposes a new NativeBridge to page scripts under the name AppBridgeJs. Its
                // methods marked @JavascriptInterface are the ones meant for script calls.
                webView.addJavascriptInterface(new NativeBridge(), "AppBridgeJs");
            }
        });

        // The start page comes from the "youmi" web entry. It is stored in the activity intent as
        // "web_view_url" rather than loaded directly, and this happens before the super call.
        getActivity().getIntent().putExtra("web_view_url", WebNavigator.findWebUrl("youmi").getUrl());
        super.initEventAndData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For any request code, a RESULT_OK result is posted on the bus as event 77 with the
        // returned URI. Any other result posts 77 with null data.
        if (resultCode == Activity.RESULT_OK) {
            EventBus.getInstance().postEventWithData(77, data.getData());
        } else {
            EventBus.getInstance().postEventWithNullData(77, null);
        }
    }

    @Override
    public void onEvent(BusEvent obj) {
        int code = obj.getCode();
        // Codes 300 and 900 reset the page. History, cache and view are cleared, then initExtra
        // and onLoadData run again, so the reload still passes the login check in onLoadData.
        if (code == 300 || code == 900) {
            // 清除历史
            mDataBind.webView.clearHistory();
            // 清除缓存
            mDataBind.webView.clearCache(true);
            // 清除页面内容
            mDataBind.webView.clearView();

            initExtra();
            onLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible; being hidden adds nothing beyond the base
        // call.
        if (!hidden && !UserSession.isLoggedIn()) {
            UserSession.goToLogin(getContext());
        }
    }

    @Override
    public void onLoadData() {
        // A logged-out user never triggers the base load and is sent to login instead.
        if (UserSession.isLoggedIn()) {
            super.onLoadData();
        } else {
            UserSession.goToLogin(getContext());
        }
    }

    /**
     * 未登录且非首次显示时切回上一个标签
     */
    @Override
    public void onResume() {
        super.onResume();
        // time is raised after the check, so the first resume (time 0) is skipped. The cast
        // requires the host activity to be a MainConfigActivity.
        if (!UserSession.isLoggedIn() && time > 0) {
            ((MainConfigActivity) getActivity()).preTab();
        }
        time++;
    }

    /**
     * Object that page scripts reach as AppBridgeJs. Its methods use the enclosing fragment's
     * getActivity, progress views and loadJs.
     */
    public class NativeBridge {

        @JavascriptInterface
        public void getLocation() {
            Logger.i("NativeBridgeJs ", "getLocation");
            // Location is requested only if checkGpsThenRun runs the given action.
            IndexManager.checkGpsThenRun(getActivity(), () -> requestLocation());
        }

        @JavascriptInterface
        public void jumpGeneralWebPage(String url) {
            // Hands the page-supplied URL to RouterHelper with the current activity.
            RouterHelper.route(getActivity(), url);
        }

        private void requestLocation() {
            showProgress();
            // reportLocation receives the fix and hides the progress shown here.
            AmapLocationHelper.startLocating(mContext, this::reportLocation);
        }

        /**
         * Turns the AMapLocation into string fields and passes them to the page's updateLocation.
         * Coordinates go through String.valueOf, so a latitude of 31.2 is sent as "31.2".
         */
        private void reportLocation(AMapLocation location) {
            hideProgress();

            Map<String, String> params = new HashMap<>();

            params.put("city", location.getCity());
            params.put("citycode", location.getCityCode());
            params.put("district", location.getDistrict());
            params.put("street", location.getStreet());
            params.put("adcode", location.getAdCode());
            params.put("province", location.getProvince());
            params.put("address", location.getAddress());

            params.put("latitude", String.valueOf(location.getLatitude()));
            params.put("longitude", String.valueOf(location.getLongitude()));

            Logger.d(" NativeBridgeJs getLocation " + JsonUtils.toJson(params));
            loadJs("updateLocation", params);
        }
    }
}
