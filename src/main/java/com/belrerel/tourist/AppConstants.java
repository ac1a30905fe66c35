/*
 * Holds shared constants: paging sizes, request parameter and preference keys, server codes,
 * permission groups and API addresses, grouped into nested interfaces. Every field, including
 * those in the nested interfaces, is implicitly public static final. Most are compile-time
 * constants that the compiler copies into callers. pageSize, wxAppId, deviceInfo, webApiBaseUrl
 * and the permission arrays are instead computed once, when the interface is first initialized,
 * and keep that value for the rest of the process.
 */
package com.belrerel.tourist;

import android.Manifest;

import app.devtools.UiUtils;
import app.nav.BaseNavigator;
import app.nav.WebNavigator;

public interface AppConstants {
    /**
     * initPageSize is a method call, so pageSize is not a constant expression. Reading it
     * initializes the whole interface, which also runs UiUtils.getString2 for wxAppId and
     * WebNavigator.getApiBaseUrl for deviceInfo.
     */
    int pageSize = initPageSize();
    /**
     * maxRetry is a literal constant, so the compiler inlines it and reading it does not
     * initialize the interface.
     */
    int maxRetry = 20;
    /**
     * These are text forms for request parameters. pageSizeText equals pageSize (10) and
     * pageSizeLarge is twice that.
     */
    String pageSizeText = "10";
    String pageSizeLarge = "20";

    String ychatPackage = "com.x.ychat";
    String groupListActivity = "com.x.ychat.ui.chat.GroupListActivity";
    String ychatAction = "yChat_Action";

    String trafficType = "traffic";
    String hotelType = "hotel";
    String mallType = "mall";
    String travelLineType = "travel_line";

    String projectUrl = "http://project.m.scenic-hub.example";

    String appLabel = "旅游联盟链-Android";
    String dataErrorMsg = "数据异常";
    String networkErrorMsg = "网络异常";


    /**
     * Private interface methods need Java 9 or later. This one always returns 10.
     */
    private static int initPageSize() {
        return 10;
    }



    interface UtmParams {
        String utmSource = "utm_source";
        String utmContent = "utm_content";
    }

    interface AppLinks {
        String platformScheme = "scenicalliances://platform/app";
        String platformTag = "ants";
        String faviconUrl = "http://api.scenic-hub.example/favicon.ico";
    }

    String orderCodePrefix = "O0";

    /**
     * Same value as OkCode.okCode; both are strings, unlike the int codes in ApiCodes.
     */
    String successCode = "2000";
    String errorPageUrl = "file:///android_asset/404.html";

    int connectTimeout = 3000;
    int readTimeout = 3000;
    int writeTimeout = 3000;
    String emptyString = "";
    /**
     * Each array is created once per process, and every caller reads the same instance, so writing
     * an element changes it for all callers.
     */
    String[] cameraPermissions = {Manifest.permission.CAMERA};
    String[] allPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};
    String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    String[] mediaPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET};
    String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    String imageType = "img";
    /**
     * Resolved from resources during interface initialization. The string resource must therefore
     * be readable when any non-constant field of AppConstants is first touched.
     */
    String wxAppId = UiUtils.getString2(R.string.wx_app);
    String travelApiUrl = "http://travel_api.route-api.example";
    String lineDevApiUrl = "http://api.line.dev.scenic-hub.example";
    String statsPageUrl = "https://static.static-pages.example/html/cnzz/468.html";

    interface StatusCodes {
        String codeZero = "0";
        String codeTen = "10";
        String codeTwenty = "20";
        String codeThirty = "30";
        String codeThirtyTwo = "32";
        String codeThirtyFive = "35";
        String codeHundred = "100";
        String codeOneTen = "110";
        String codeOneTwenty = "120";
    }

    interface ServicePhone {
        int serviceNumber = 10086;
    }

    interface ParamKeys {
        String urlParam = "url";

        String nameParam = "name";
        String contentParam = "Content";
        String recommendUserParam = "Recommend_user";
        String recommendTypeParam = "Recommend_Type";
        String recommendMemberParam = "Recommend_member";
        String visitorTimeParam = "Visitor_Time";
        String isCollectParam = "IsCollect";
        String json2Param = "json2";
        String orderSnParam = "ordersn";
        String typeParam = "type";
        String scenicTypeParam = "Scenic_Type";
        String priceParam = "price";
        String projectParam = "project";
        String projectNameParam = "Project_name";
        String searchParam = "search";
        String indexParam = "index";
        String fragmentParam = "fragment";
        String titleParam = "title";
        String discountParam = "discount";
        String categoryParam = "Category";
        String codeParam = "code";
        String jsonParam = "json";
        String sysProjectIdParam = "Sys_Project_Id";
        String projectIdParam = "Project_Id";
        String vidParam = "Vid";
        String uidParam = "uid";
        String idParam = "Id";
        String countdownParam = "Countdown";
        String provinceParam = "province";
        String keywordsParam = "keywords";

        String timeEndParam = "time_end";
        String timeStartParam = "time_start";

        String videoListParam = "video_list";
        String videoListIndexParam = "video_list_index";

        String videoIndexFocusParam = "Video_Index_isFocus";
        String noParam = "No";
        String isDirectParam = "IsDirect";
        String toAuthParam = "To_Auth";
        String cardTypeParam = "Card_Type";

        //是否支持网页的分享功能
        String webCanShareParam = "Yc_Web_View_Can_Share";

        //是否已设置过支付密码
        String havePayPwdParam = "Have_Set_Pay_Pwd";

        String portalParam = "portal";
    }

    interface Actions {
        String bindCardAction = "bind_card";
    }

    interface SignParams {
        String noncestrKey = "noncestr";
        String timestampKey = "timestamp";
    }

    interface MockData {
        /**
         * %1$s is filled by String.format with the current page. For example,
         * String.format(mockListJson, 1) gives a response with pageInfo.curPage 1 and an empty
         * list, while nextPage and countPage stay fixed at 2 and 3.
         */
        String mockListJson = "{\"code\":2000,\"msg\":\"数据获取成功\",\"data\":" +
                "{\"pageInfo\":{\"curPage\":%1$s,\"nextPage\":2,\"countPage\":3}," +
                "\"list\":[]}}";
        String mockImageUrl = "http://qiniu.media-store.example/uploads/20190308/Fqp-ktWWpc3W-sHN48FUa3AhFqWs.jpg";
        String mockQrCodeUrl = "https://test.media-store.example/api/v1/myqrcode/code?code=19199997";
    }

    interface AuthConfig {
        String authKey = "YOUR_AUTH_KEY";
        String authorizationHeader = "Authorization";
    }

    interface PrefKeys {
        String indexInfoKey = "Index_Info";
        String taskAdPlayDateKey = "Task_Ad_Play_Date";
        String taskAdPlayTimesKey = "Task_Ad_Play_Times";

        String userInfoKey = "user_info";
        String lastNoticeShownIdKey = "Last_Notice_Showed_Id";
        String lastActivityShownIdKey = "Last_Activity_Showed_Id";

        String splashImageKey = "splash_image";
        String taskStepKey = "task_step";
        String taskStep1Key = "task_step1";
        String taskStep2Key = "task_step2";
        String taskStep3Key = "task_step3";
        String taskStep4Key = "task_step4";

        String redBadge3Key = "Red_Badge_3";
        String redBadge5Key = "Red_Badge_5";
        String redBadge6Key = "Red_Badge_6";
        String energyAdTipKey = "Energy_Ad_Tip";
        String locationInfoKey = "Location_Info";
        String circleAdDraftKey = "Circle_Ad_Draft";
        String circleArticleDraftKey = "Circle_Article_Draft";
        String circleGuideTopKey = "Circle_Guide_Top";
        String circleContentPublishTipKey = "Circle_Content_Publish_Tip";
        String taskDisclaimerTipKey = "Task_Disclaimer_Tip";
        String clipboardLinksRoutedKey = "Clipboard_links_routed_before";
        String vidsKey = "Vids";
        String videoCommentTipKey = "Video_Comment_Tip";
        String rewardVideoChannelKey = "Reward_Video_Channel";
        String lastTaskDisclaimerTipKey = "Last_Task_Disclaimer_Tip";
        String taskDisclaimerTimesKey = "Task_Disclaimer_Times";

        String devModeClickKey = "DEV_MODE_CLICK";
        String devApiKey = "dev_api";
        String accessDevModeKey = "access_dev_mode";
        String visitorHistoryInputKey = "Visitor_History_Input";
    }

    interface LoginTypes {
        int code12 = 12;
        int code22 = 22;
        int code32 = 32;
    }

    /**
     * Taken once from WebNavigator.getApiBaseUrl() when the interface is initialized, and later
     * changes there are not seen. Whether this first read happens before or after
     * WebNavigator.initConfig in App.onCreate decides which address is kept.
     */
    String deviceInfo = WebNavigator.getApiBaseUrl();

    /**
     * Each URL below is built on apiBaseUrl. For example, cityListUrl is BaseNavigator.baseUrl
     * followed by /api/v1/scenic/getCity.
     */
    String apiBaseUrl = BaseNavigator.baseUrl + "/api/v1/";
    String cityListUrl = apiBaseUrl + "scenic/getCity";
    String allScenicUrl = apiBaseUrl + "senic/allsenic";
    String paymentUrl = apiBaseUrl + "order/payment";
    String articleLikeUrl = apiBaseUrl + "article/article_zan";
    /**
     * Resolves to the same address as paymentUrl: order/payment under apiBaseUrl.
     */
    String payOrderUrl = apiBaseUrl + "order/payment";
    String articleOperationUrl = apiBaseUrl + "article/users_article_operation";

    /**
     * Depends on deviceInfo, which textual order initializes first.
     */
    String webApiBaseUrl = deviceInfo + "/api/v2/web/";

    interface ArticleUrls {
        /**
         * These are relative paths with no base prefix, so a caller must join them to a base
         * address.
         */
        String collectionListPath = "article/article_collection_list";
        String allArticlesPath = "article/all";
    }

    /**
     * These server codes are ints, while StatusCodes, successCode, ResultCodes and OkCode hold
     * strings. Compare each against a value of the matching type.
     */
    interface ApiCodes {
        int code40001 = 40001;
        int code40002 = 40002;
        int code40003 = 40003;
        int code40004 = 40004;
        int code40102 = 40102;
        int code40014 = 40014;
        int code40112 = 40112;
        int code40312 = 40312;
        int code50312 = 50312;
        int code60002 = 60002;
        int code60003 = 60003;
        int code192847 = 192847;
        int code11 = 11;
        int code10 = 10;
        int code16 = 16;
        int code100 = 100;
        int code101 = 101;
        int code20 = 20;
        int code210 = 210;
        int code300 = 300;
        int code400 = 400;
        int code500 = 500;
        int code600 = 600;
        int code700 = 700;
        int code800 = 800;
        int code4000 = 4000;
        int code4010 = 4010;
        int code900 = 900;
        int code950 = 950;
        int code960 = 960;
        int code970 = 970;
        int code980 = 980;
        int code1000 = 1000;
        int code1100 = 1100;
        int code1200 = 1200;
        int code2010 = 2010;
        int code2100 = 2100;
        int code2200 = 2200;

        int code3020 = 3020;
        int code3030 = 3030;
        int code3040 = 3040;


        int code5000 = 5000;
        int code5050 = 5050;
        int code5060 = 5060;
        int code5080 = 5080;

        int code6000 = 6000;
    }

    interface PageNames {
        String flutterPage = "Flutter";
        String circleAdPage = "CircleAd";
        String starSharePage = "StarShare";
        String cardHistoryPage = "CardHistory";
        String collectBoxPage = "CollectBox";
        String appointHistoryPage = "appointHistory";
    }

    interface ResultCodes {
        String resultCode4012 = "4012";
    }

    interface RequestCodes {
        int requestCode = 23409;
    }

    interface OkCode {
        String okCode = "2000";
    }


}
