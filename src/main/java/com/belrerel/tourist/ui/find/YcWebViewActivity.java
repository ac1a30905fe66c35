package com.belrerel.tourist.ui.find;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.cchao.simplelib.ui.activity.BaseActivity;
import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.web.WebViewFragment;
import com.cchao.simplelib.ui.web.IOnBackPressed;
import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.ShareBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.YcWebViewActivityBinding;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.EnergyTaskHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.RealNameVerifyHelper;
import com.belrerel.tourist.manager.TitleMenuFactory;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.PayPwdSettingActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.present.TaskCenterActivity;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.AppUtils2;
import com.belrerel.tourist.utils.InitImUtils;
import com.belrerel.tourist.utils.NavigationUtils;
import com.belrerel.tourist.utils.PermissionUtils;
import com.belrerel.tourist.utils.ShareUtils;
import com.cqyc.imview.TUICallKitUtils;
import com.cqyc.imview.TUIStartUtils;
import com.cqyc.network.http.HttpUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.x.livesdk.LiveActivity;

import lifecycle.LifecycleCallListener;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nav.WebNavigator;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.devtools.EventBus;
import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.UiUtils;

import event.BusEvent;

import util.StringUtils2;
import util.UrlUtils;
public class YcWebViewActivity extends BaseTitleBarActivity<YcWebViewActivityBinding> {
    WebViewFragment mWebViewFragment;

    private static final String CHANNEL_WEIXIN = "CHANNEL_WEIXIN"; // 微信支付
    private static final String CHANNEL_ALIPAY = "CHANNEL_ALIPAY"; //支付宝支付

    private void initTitleShare() {
        //默认不显示分享按钮
        boolean boolShare = getIntent().getBooleanExtra("Yc_Web_View_Can_Share", false);
        if(!boolShare)return;
        addTitleMenuItem(TitleMenuFactory.create(mContext, "分享"), v -> {
            String shareTitle=getIntent().getStringExtra("web_view_title");
            if(StringUtils2.isEmpty(shareTitle)){
                shareTitle=UiUtils.getString2(R.string.app_name);
            }
            IndexManager.shareAppLink(this, shareTitle, "http://api.travel-app.example/favicon.ico", mWebViewFragment.mCurLoadWebUrl, null);
        });
    }


    @Override
    public int getLayout() {
        return R.layout.yc_web_view_activity;
    }

    private void payment(String url,String channel) {
        try {
            String payParams = URLDecoder.decode(UrlUtils.getParam(url, "pay_params"));
            JsonObject payJson = DebugHelper.jsonParser.parse(payParams).getAsJsonObject();
            payJson.getAsJsonObject("appPayRequest").addProperty("appid","YOUR_WX_APP_ID");
            Logger.log("ycweb::payment " + JsonUtils.format(payJson.getAsJsonObject("appPayRequest").toString()));
            if (channel.equals(CHANNEL_WEIXIN)) {
                IWXAPI api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app));
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = payJson.getAsJsonObject("appPayRequest").get("gh_id").getAsString();
                req.path = payJson.getAsJsonObject("appPayRequest").get("mini_path").getAsString();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            } else if (channel.equals(CHANNEL_ALIPAY)) {
                Uri uri = Uri.parse(payJson.getAsJsonObject("appPayRequest").get("qrCode").getAsString());
                if (!"https".equalsIgnoreCase(uri.getScheme()) && !"http".equalsIgnoreCase(uri.getScheme())) {
                    ToastUtils.showLong("支付失败");
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        } catch (Exception e) {
            ToastUtils.showLong("支付失败");
        }
    }

    /**
     * 初始化各种事件
     */
    @Override
    public void initEventAndData() {
        setTitleText(getIntent().getStringExtra("web_view_title"));
        setTitleBarVisible(getIntent().getBooleanExtra("web_view_title_visible", true));
        initTitleShare();
        mWebViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);

        initWebView();

        mDataBind.adViewTimer.startAdTimer(mDisposable);
    }

    private void initWebView() {
        mWebViewFragment.setWebViewHandler(new WebViewFragment.WebViewHandler() {
            // 拦截 H5 发起的原生调用链接，返回 true 表示已处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String defaultThumb = "http://api.travel-app.example/favicon.ico";
                if (url.contains(".com/yc_app/share") || url.contains(".com/app_call_back/share")) {
                    String shareUrl = UrlUtils.getParam(url, "url");
                    if (StringUtils2.isEmpty(shareUrl)) {
                        return false;
                    }
                    String title = UrlUtils.getParam(url, "title");
                    String shareTitle = StringUtils2.isEmpty(title) ? UiUtils.getString2(R.string.app_name) : title;
                    IndexManager.shareAppLink(YcWebViewActivity.this, shareTitle, defaultThumb, shareUrl, null);
                    return true;
                }
                if (url.contains(".com/yc_app/login")) {
                    UserSession.goToLogin(mContext);
                    return true;
                }
                if (url.contains(".com/yc_app/close")) {
                    finish();
                    return true;
                }
                if (url.contains(".com/yc_app/user_center")) {
                    EventBus.getDefault().post(3020);
                    finish();
                    return true;
                }
                if (url.contains("/api/v2/web/apps")) {
                    String type = UrlUtils.getParam(url, "type");
                    switch (StringUtils2.nullToEmpty(type)) {
                        case "pay_wx":
                            startPayment(YcWebViewActivity.this, url, CHANNEL_WEIXIN);
                            return true;
                        case "pay_ali":
                            startPayment(YcWebViewActivity.this, url, CHANNEL_ALIPAY);
                            return true;
                        case "user_center":
                            EventBus.getDefault().post(3020);
                            finish();
                            return true;
                        case "close":
                            finish();
                            return true;
                        case "login":
                            UserSession.goToLogin(mContext);
                            return true;
                        case "share": {
                            String shareUrl = UrlUtils.getParam(url, "url");
                            if (StringUtils2.isEmpty(shareUrl)) {
                                return false;
                            }
                            String appName = UiUtils.getString2(R.string.app_name);
                            String title = StringUtils2.isNotEmpty(UrlUtils.getParam(url, "title")) ? UrlUtils.getParam(url, "title") : appName;
                            String thumb = StringUtils2.isNotEmpty(UrlUtils.getParam(url, "thumb")) ? UrlUtils.getParam(url, "thumb") : defaultThumb;
                            String content = StringUtils2.isNotEmpty(UrlUtils.getParam(url, "content")) ? UrlUtils.getParam(url, "content") : "";
                            IndexManager.showShareDialog(YcWebViewActivity.this, title, content, thumb, shareUrl, null);
                            return true;
                        }
                        case "rp_check": {
                            Map map = new HashMap<>();
                            map.put("type", UrlUtils.getParam(mWebViewFragment.mInitLoadWebUrl, "extra_type"));
                            map.put("extra_id", UrlUtils.getParam(mWebViewFragment.mInitLoadWebUrl, "extra_id"));
                            RealNameVerifyHelper.verifyRealName(thisActivity, map, bean -> onRpCheckSuccess(bean));
                            return true;
                        }
                        default:
                            break;
                    }
                }
                return false;
            }

            private void onRpCheckSuccess(RespBean bean) {
                mWebViewFragment.loadJs("rpCheckSuc", null);
            }

            @Override
            public boolean onBackPressed() {
                return WebViewFragment.WebViewHandler.super.onBackPressed();
            }

            @Override
            public void initWebView(WebView view) {
                view.addJavascriptInterface(new JsBridge(), "AppBridgeJs");
            }
        });
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            EventBus.getDefault().post(77,data.getData());
        }
        else {
            EventBus.getDefault().postSticky(77,null);
        }
    }


    @Override
    public void onBackPressed() {
        List<Fragment> fs = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fs.size(); i++) {
            Fragment f = fs.get(i);
            if (f instanceof IOnBackPressed) {
                IOnBackPressed db = (IOnBackPressed) f;
                if (db.onBackPressed())
                    return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AntsAdHelper.clearAdInfo("all");
    }

    @Override
    public void onEvent(BusEvent busEvent) {
        super.onEvent(busEvent);
        switch (busEvent.getCode()) {
            case 100:
            case 300:
                mWebViewFragment.onLoadData();
                break;
            case 2100:
                EnergyTaskHelper.submitTask(thisActivity);
                break;
            case 980:
                UiUtils.showConfirmDialog(this, "您看了太多广告，请更换设备或过一会再试！", (dialog, button) -> {
                    if (button == Dialog.BUTTON_POSITIVE){
                        LifecycleCallListener.prepareExit();
                        System.exit(0);
                    }
                });
                break;

            default:
                break;
        }
    }

    // 以 AppBridgeJs 注入到 WebView，供 H5 调用原生功能
    public class JsBridge{
        // 外部回调类通过该字段访问所在的 Activity
        final YcWebViewActivity activity = YcWebViewActivity.this;

        @android.webkit.JavascriptInterface
        public void exitWebPage(Object jsonStr) {
            finish();
        }

        @android.webkit.JavascriptInterface
        public void goBack(Object jsonStr) {
            mDataBind.adViewTimer.post(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void jumpNativePage(String jsonStr) {
            try {
                String pageName = JSON.parseObject(jsonStr).getString("pageName");
                if ("setPassword".equals(pageName)) {
                    IntentBuilder i = IntentBuilder.create(mContext, PayPwdSettingActivity.class);
                    i.start();
                }
            } catch (Throwable e) {
            }
        }

        @android.webkit.JavascriptInterface
        public void jumpAccountPage(Object jsonStr) {
            WebNavigator.startActivityFinishing(thisActivity, UserCoinActivity.class);
        }

        @android.webkit.JavascriptInterface
        public void jumpRoomPage(String jsonStr) {
            try {
                com.alibaba.fastjson.JSONObject data = JSON.parseObject(jsonStr);
                String liveNumber = data.getString("liveNumber");
                String source = data.getString("source");
                if (!UserSession.isLoggedIn()) {
                    UserSession.goToLogin(YcWebViewActivity.this);
                    return;
                }
                LiveActivity.Companion.start(thisActivity, liveNumber, !"list".equals(source));
            } catch (Throwable e) {
            }
        }

        @android.webkit.JavascriptInterface
        public void jumpGeneralWebPage(String jsonStr) {
            RouterHelper.route(thisActivity, jsonStr);
        }

        @android.webkit.JavascriptInterface
        public void activityDegree(String jsonStr) {
            String type = JSON.parseObject(jsonStr).getString("type");
            switch (type) {
                case "new_user":
                    WebNavigator.startActivityFinishing(mContext, ShareActivity.class);
                    break;
                case "ad_video":
                    if (UserSession.isLoggedOut()) return;
                    EnergyTaskHelper.pendingType = "30";
                    EnergyTaskHelper.showRewardAd((BaseActivity) mContext);
                    break;
                case "exchange_task":
                    WebNavigator.startActivityFinishing(mContext, TaskCenterActivity.class);
                    break;
                case "browse_mall":
                    EnergyTaskHelper.pendingType = "1036";
                    EnergyTaskHelper.fetchAdAndOpenWeb((BaseActivity) mContext);
                    break;
                case "news_browse":
                    IntentBuilder.create(thisActivity, NewsActivity.class)
                            .putString("web_view_url", "https://static.content-host.example/html/cnzz/468.html")
                            .putBoolean("web_view_title_visible", false)
                            .start();
                    break;
                case "short_video":
                    EventBus.getDefault().post(60003);
                    IntentBuilder.create(mContext, MainConfigActivity.class).start();
                    EnergyTaskHelper.pendingType = "50";
                    DebugHelper.currentTabIndex = 10;
                    finish();
                    break;
                default:
                    break;

            }
        }

        @android.webkit.JavascriptInterface
        public void getLocation() {
            if(getRequestLocationPermissionDialog(YcWebViewActivity.this)!=null){
                return;
            }
            runOnUiThread(this::checkLocationPermission);
        }

        @android.webkit.JavascriptInterface
        public void shareLink(String jsonStr) {
            try {
                com.alibaba.fastjson.JSONObject map = JSON.parseObject(jsonStr);
                String link = map.getString("link");
                String title = map.getString("title");
                String content = map.getString("content");
                String shareImgUrl = map.getString("shareImgUrl");
                String fromType = map.getString("fromType");
                if ("weChat".equals(fromType)) {
                    IndexManager.shareWebLink(YcWebViewActivity.this, title, content, shareImgUrl, link, SHARE_MEDIA.WEIXIN, null);
                } else if ("antChat".equals(fromType)) {
                    ShareBean shareBean = new ShareBean()
                            .setTitle(title)
                            .setDesc(content)
                            .setImage(shareImgUrl)
                            .setLink(link);
                    ShareUtils.shareTextToChat(YcWebViewActivity.this, shareBean);
                }
            } catch (Throwable e) {
            }
        }

        @android.webkit.JavascriptInterface
        public void checkAppInstalled(String jsonStr) {
            try {
                JSONArray types = JSON.parseObject(jsonStr).getJSONArray("types");
                ArrayList<String> list = new ArrayList<String>();
                for (Object type : types) {
                    if ("weixin".equals(type)) {
                        boolean hasAppData = AppUtils2.hasAppData("com.tencent.mm");
                        list.add(hasAppData + "");
                    } else if ("antchat".equals(type)) {
                        boolean hasAppData = AppUtils2.hasAppData("com.x.ychat");
                        list.add(hasAppData + "");
                    }
                }
                runOnUiThread(() -> callCheckAppInstalled(list));
            } catch (Throwable e) {}
        }

        private void callCheckAppInstalled(ArrayList<String> list) {
            mWebViewFragment.mWebView.loadUrl("javascript:checkAppInstalled(\"" + String.join(",", list) + "\")");
        }

        @android.webkit.JavascriptInterface
        public void jumpMap(String srcLat, String srcLon, String desLat, String desLon, String desNam) {
            runOnUiThread(() -> {
                if (navigationDialog == null) navigationDialog = new BottomSheetDialog(thisActivity);
                navigationDialog.setContentView(R.layout.dialog_navigation_layout);
                navigationDialog.findViewById(R.id.tv_amap).setOnClickListener(view -> openAmapNavigation(desLat, desLon, srcLat, srcLon, desNam, view));
                navigationDialog.findViewById(R.id.tv_baidu).setOnClickListener(view -> openBaiduNavigation(desLat, desLon, srcLat, srcLon, desNam, view));
                navigationDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissNavigationDialog(v));
                navigationDialog.show();
            });
        }

        public BottomSheetDialog navigationDialog;

        private void openAmapNavigation(String desLat, String desLon,
                                        String srcLat, String srcLon, String desNam, View It) {
            NavigationUtils.startAmapNavigation(thisActivity, desLat, desLon, "",
                    srcLat, srcLon, desNam);
            navigationDialog.dismiss();
        }

        private void openBaiduNavigation(String desLat, String desLon,
                                        String srcLat, String srcLon, String desNam,View It) {
            try {
                NavigationUtils.startBaiduNavigation(thisActivity, Double.parseDouble(desLat), Double.parseDouble(desLon),
                        "", Double.parseDouble(srcLat), Double.parseDouble(srcLon), desNam);
            } catch (NumberFormatException | NullPointerException e) {
                ToastUtils.showLong("导航失败");
            }
            navigationDialog.dismiss();
        }

        private void dismissNavigationDialog(View It) {
            navigationDialog.dismiss();
        }

        @android.webkit.JavascriptInterface
        public void getUnReadMsgNumber(Object jsonStr) {
            new Handler(Looper.getMainLooper()).post(this::getUnreadMessageCount);
        }

        private void getUnreadMessageCount() {
            if(TUICallKitUtils.isLogined()){
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new UnreadCountCallback(this));
            }
            else {
                InitImUtils.INSTANCE.startCallKit(thisActivity, new UnreadCountLoginCallback(this));
            }
        }

        public final void pushUnreadMsgNumber(WebView webView,long unreadCount){
            //IM 未读取消息数量
            webView.loadUrl("javascript:getUnReadMsgNumber(" + unreadCount + ")");
        }

        public static void callPushUnreadMsgNumber(JsBridge bridge, WebView webView, long unreadCount) {
            bridge.pushUnreadMsgNumber(webView, unreadCount);
        }


        @android.webkit.JavascriptInterface
        public void openChat(String jsonStr) {
            if(TUICallKitUtils.isLogined()){
                runOpenChat(jsonStr);
            }
            else {
                InitImUtils.INSTANCE.startCallKit(thisActivity.getApplicationContext(), new TUICallKitUtils.OnImLogCallBack() {
                    @Override
                    public void logCallBack(boolean result, String msg) {
                        if(result)
                            callRunOpenChat(JsBridge.this, jsonStr);
                    }
                });
            }
        }

        public static void callRunOpenChat(JsBridge bridge, String jsonStr) {
            bridge.runOpenChat(jsonStr);
        }

        public final void runOpenChat(String jsonStr) {
            new StringBuilder().append("----").append(jsonStr).append("  --  ");
            new Handler(Looper.getMainLooper()).post(() -> {startChatWithUser(jsonStr);});
        }

        private void startChatWithUser(String jsonStr) {
            if(!TUICallKitUtils.isLogined()){
                ToastUtils.showLong("im尚未启动请稍后重试");
                return;
            }
            if(jsonStr!= null && !"".equals(jsonStr)) {
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(jsonStr);
                String userID = jsonObject.getString("userID");

                if(jsonObject.containsKey("goodID")){
                    String goodID = jsonObject.getString("goodID");
                    String merchantName = jsonObject.getString("merchantName");
                    HttpUtil.api.findGoods(goodID).enqueue(new FindGoodsCallback(this, userID, merchantName));
                }
                else {
                    HttpUtil.api.findMchInfo(userID).enqueue(new FindMchInfoCallback(this, userID));
                }
            }
            else
                ToastUtils.showLong("数据异常");
        }


        @android.webkit.JavascriptInterface
        public void openConversationList(Object jsonStr) {
            new Handler(Looper.getMainLooper()).post(() -> startImConversation());
        }

        public static void startImConversation() {
            if(!TUICallKitUtils.isLogined()){
                ToastUtils.showLong("im尚未启动请稍后重试");
                return;
            }

            TUIStartUtils.Companion.startConversation();
        }

        public final void requestLocationPermission() {
            IndexManager.checkGpsThenRun(thisActivity,
                    () -> {
                        requestLocation();
                    });
        }

        private void requestLocation() {
            showProgress();
            AmapLocationHelper.startLocating(
                    mContext,
                    this::pushLocationToWeb
            );
        }

        private void pushLocationToWeb(AMapLocation location) {
            hideProgress();
            Map<String, String> map = new HashMap<>();
            map.put("city", location.getCity());
            map.put("citycode", location.getCityCode());
            map.put("district", location.getDistrict());
            map.put("street", location.getStreet());
            map.put("adcode", location.getAdCode());
            map.put("province", location.getProvince());
            map.put("address", location.getAddress());
            map.put("latitude",String.valueOf(location.getLatitude()));
            map.put("longitude",String.valueOf(location.getLongitude()));
            Logger.log(" NativeBridgeJs getLocation " + JsonUtils.format(map));
            mWebViewFragment.loadJs("updateLocation", map);
        }

        private void checkLocationPermission() {
            Logger.log("NativeBridgeJs ", "getLocation");
            if (!PermissionUtils.hasPermission(YcWebViewActivity.this, AppConstants.locationPermissions)) {
                setRequestLocationPermissionDialog(YcWebViewActivity.this,
                        UiUtils.showCustomConfirmDialog(YcWebViewActivity.this,
                                "权限申请",
                                "需要获取“获取位置”权限，开启后将可以用于获取位置相关的搜索和推荐功能",
                                this::onPermissionDialogClick));
            } else {
                requestLocationPermission();
            }
        }

        private void onPermissionDialogClick(DialogInterface dialog, int button) {
            switch (button) {
                case Dialog.BUTTON_NEGATIVE:
                    setRequestLocationPermissionDialog(YcWebViewActivity.this,null);
                    ToastUtils.showLong("没有权限，无法定位所在地");
                    break;
                case Dialog.BUTTON_POSITIVE:
                    setRequestLocationPermissionDialog(YcWebViewActivity.this,null);
                    addSubscribe(new RxPermissions(YcWebViewActivity.this)
                            .request(AppConstants.locationPermissions)
                            .subscribe(this::onLocationPermissionResult));
                    break;
                default:
            }
        }

        private void onLocationPermissionResult(Boolean granted) throws Exception {
            if (!granted) {
                YcWebViewActivity.this.showToast("没有权限，无法定位所在地");
                return;
            }
            requestLocationPermission();
        }
    }

    private Dialog requestLocationPermissionDialog;
    public static Dialog getRequestLocationPermissionDialog(YcWebViewActivity clazz) {
        return clazz.requestLocationPermissionDialog;
    }
    public static void setRequestLocationPermissionDialog(YcWebViewActivity clazz, Dialog requestLocationPermissionDialog) {
        clazz.requestLocationPermissionDialog = requestLocationPermissionDialog;
    }
    public static void startPayment(YcWebViewActivity clazz, String url, String channel) {clazz.payment(url,channel);}
}
