package com.belrerel.tourist.ui.find;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.PayPwdSettingActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.present.TaskCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.devtools.EventBus;

/** The web page host: page, title and share menu, link intercepts and the JS bridge AppBridgeJs. */
public class YcWebViewActivityTest extends AppTest {

    static YcWebViewActivity open(String title, boolean titleVisible, boolean share) {
        return open(server.getBaseUrl() + "web/faq", title, titleVisible, share);
    }

    static YcWebViewActivity open(String url, String title, boolean titleVisible, boolean share) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), YcWebViewActivity.class)
                .putExtra("web_view_url", url).putExtra("web_view_title", title)
                .putExtra("web_view_title_visible", titleVisible).putExtra("Yc_Web_View_Can_Share", share);
        return start(YcWebViewActivity.class, i);
    }

    static android.webkit.WebView sysWebView(YcWebViewActivity a) {
        return (android.webkit.WebView) a.mWebViewFragment.mWebView.getView();
    }

    public static YcWebViewActivity.JsBridge bridge(YcWebViewActivity a) {
        return (YcWebViewActivity.JsBridge) shadowOf(sysWebView(a)).getJavascriptInterface("AppBridgeJs");
    }

    /** A link the page navigates to: true when the app took it over. */
    static boolean navigate(YcWebViewActivity a, String url) {
        boolean taken = shadowOf(sysWebView(a)).getWebViewClient().shouldOverrideUrlLoading(sysWebView(a), url);
        waitFor(() -> false, 100);
        return taken;
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() == null ? i.getPackage() : i.getComponent().getClassName();
    }

    static String lastJs(YcWebViewActivity a) {
        return shadowOf(sysWebView(a)).getLastLoadedUrl();
    }

    /** ToastUtils shows its text in a view of its own. */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Before
    public void loggedOut() {
        com.belrerel.tourist.manager.UserSession.logout();
    }

    @Test
    public void showsPageWithTitleAndShareMenu() {
        YcWebViewActivity a = open("常见问题", true, true);
        String screen = texts(a);
        print("YcWebViewActivity", screen);
        assertTrue(screen, screen.contains("常见问题") && screen.contains("分享"));
        assertEquals(server.getBaseUrl() + "web/faq", lastJs(a));
        ((android.view.ViewGroup) a.findViewById(com.cchao.simplelib.R.id.simple_title_menu)).getChildAt(0).performClick();
        assertTrue(waitFor(() -> latestDialog() != null, 2000));
        assertNotNull(latestDialog().findViewById(R.id.share_wx));

        bridge(a).checkAppInstalled("{\"types\":[]}");
        waitFor(() -> false, 100);
        EventBus.getDefault().post(300);
        waitFor(() -> false, 100);
        assertEquals(server.getBaseUrl() + "web/faq", lastJs(a));
        EventBus.getDefault().post(980);
        waitFor(() -> false, 100);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您看了太多广告"));

        YcWebViewActivity plain = open("", false, false);
        assertEquals(View.GONE, plain.findViewById(com.cchao.simplelib.R.id.simple_title_bar).getVisibility());
        assertFalse(texts(plain).contains("分享"));
    }

    @Test
    public void pageLinksToAppAreTakenOver() {
        YcWebViewActivity a = open(server.getBaseUrl() + "web/id_card_check?extra_type=2&extra_id=5", "t", true, false);
        assertTrue(navigate(a, "https://h5.example.com/yc_app/login"));
        assertEquals(LoginActivity.class.getName(), next(a));
        assertFalse(navigate(a, "https://h5.example.com/yc_app/share?title=x"));
        assertTrue(navigate(a, "https://h5.example.com/yc_app/share?url=https%3A%2F%2Fa.example%2Fp&title=x"));
        assertNotNull(latestDialog().findViewById(R.id.share_wx));
        assertFalse(navigate(a, "https://h5.example.com/other/page"));
        assertFalse(a.isFinishing());
        String apps = server.getBaseUrl() + "api/v2/web/apps?type=";
        assertTrue(navigate(a, apps + "pay_ali"));
        assertEquals("支付失败", toast());

        signUp("13800001004");
        assertTrue(navigate(a, apps + "rp_check"));
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("认证失败"), 5000));
        assertFalse(lastJs(a).contains("rpCheckSuc"));

        List<Integer> bus = new ArrayList<>();
        io.reactivex.disposables.Disposable listening = EventBus.getDefault().subscribe(e -> bus.add(e.getCode()));
        assertTrue(navigate(a, apps + "user_center"));
        listening.dispose();
        assertTrue(bus.contains(3020));
        assertTrue(a.isFinishing());

        YcWebViewActivity b = open("t", true, false);
        assertTrue(navigate(b, "https://h5.example.com/yc_app/close"));
        assertTrue(b.isFinishing());
    }

    @Test
    public void jsNavigationOpensScreens() {
        YcWebViewActivity a = open("t", true, false);
        bridge(a).jumpNativePage("{\"pageName\":\"setPassword\"}");
        assertEquals(PayPwdSettingActivity.class.getName(), next(a));
        bridge(a).jumpNativePage("{\"pageName\":\"unknown\"}");
        bridge(a).jumpNativePage("not json");
        assertNull(next(a));
        bridge(a).jumpRoomPage("{\"liveNumber\":\"88\",\"source\":\"list\"}");
        assertEquals(LoginActivity.class.getName(), next(a));
        signUp("13800001003");
        bridge(a).jumpRoomPage("{\"liveNumber\":\"88\",\"source\":\"list\"}");
        assertEquals(com.x.livesdk.LiveActivity.class.getName(), next(a));
        bridge(a).jumpGeneralWebPage("https://h5.example.com/p?title=活动");
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals("活动", web.getStringExtra("web_view_title"));
        assertTrue(web.getBooleanExtra("Yc_Web_View_Can_Share", false));
        bridge(a).goBack(null);
        waitFor(() -> false, 100);
        assertTrue(a.isFinishing());

        YcWebViewActivity b = open("t", true, false);
        bridge(b).jumpAccountPage(null);
        assertEquals(UserCoinActivity.class.getName(), next(b));
        assertTrue(b.isFinishing());
    }

    @Test
    public void jsTaskCallsOpenTaskScreens() {
        YcWebViewActivity a = open("t", true, false);
        bridge(a).activityDegree("{\"type\":\"news_browse\"}");
        Intent news = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        assertFalse(news.getBooleanExtra("web_view_title_visible", true));
        bridge(a).activityDegree("{\"type\":\"ad_video\"}");
        bridge(a).activityDegree("{\"type\":\"other\"}");
        assertNull(next(a));
        bridge(a).activityDegree("{\"type\":\"exchange_task\"}");
        assertEquals(TaskCenterActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());

        YcWebViewActivity b = open("t", true, false);
        bridge(b).activityDegree("{\"type\":\"new_user\"}");
        assertEquals(ShareActivity.class.getName(), next(b));
        YcWebViewActivity c = open("t", true, false);
        bridge(c).activityDegree("{\"type\":\"short_video\"}");
        assertEquals(MainConfigActivity.class.getName(), next(c));
        assertTrue(c.isFinishing());
    }

    /** The short-video task opens the video tab; the third video entered there submits it. */
    @Test
    public void shortVideoTaskIsSubmittedOnTheThirdVideoEntered() {
        appStarted();
        UserBean user = signUp("13955501068", false);
        MainConfigActivity main = start(MainConfigActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainConfigActivity.class));
        bridge(open("t", true, false)).activityDegree("{\"type\":\"short_video\"}");
        assertTrue(waitFor(() -> find(main.getWindow().getDecorView(), ViewPager2.class, p -> true) != null, 5000));
        ViewPager2 videos = find(main.getWindow().getDecorView(), ViewPager2.class, p -> true);
        videos.setCurrentItem(1);
        waitFor(() -> false, 300);
        assertNull(energyDay(user, "50"));
        videos.setCurrentItem(2);
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("活跃度+10"), 5000));
        assertNotNull(energyDay(user, "50"));
    }

    @Test
    public void jsLocationAsksPermissionFirst() {
        YcWebViewActivity a = open("t", true, false);
        bridge(a).getLocation();
        waitFor(() -> false, 100);
        Dialog ask = latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("权限申请"));
        bridge(a).getLocation();
        assertSame(ask, latestDialog());
        ask.findViewById(R.id.cancelBtn).performClick();
        waitFor(() -> false, 100);
        assertEquals("没有权限，无法定位所在地", toast());

        shadowOf(a.getApplication()).grantPermissions(com.belrerel.tourist.AppConstants.locationPermissions);
        bridge(a).getLocation();
        waitFor(() -> false, 100);
        assertTrue(latestDialog() instanceof android.app.ProgressDialog);
    }

    @Test
    public void jsShareAndAppCheck() throws Exception {
        YcWebViewActivity a = open("t", true, false);
        bridge(a).shareLink("{\"link\":\"https://a.example/p\",\"title\":\"T\",\"fromType\":\"weChat\"}");
        waitFor(() -> false, 100);
        assertTrue(toast(), toast().contains("没有安装应用"));
        bridge(a).checkAppInstalled("{\"types\":[\"weixin\",\"antchat\"]}");
        waitFor(() -> false, 100);
        assertEquals("javascript:checkAppInstalled(\"false,false\")", lastJs(a));
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wx);
        bridge(a).checkAppInstalled("{\"types\":[\"weixin\",\"antchat\"]}");
        waitFor(() -> false, 100);
        assertEquals("javascript:checkAppInstalled(\"true,false\")", lastJs(a));

        bridge(a).shareLink("{\"link\":\"https://a.example/p\",\"title\":\"T\",\"content\":\"C\",\"fromType\":\"antChat\"}");
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, chat.getAction());
        assertTrue(chat.getStringExtra(Intent.EXTRA_TEXT).contains("https://a.example/p"));
        bridge(a).shareLink("{\"link\":\"https://a.example/p\",\"fromType\":\"other\"}");
        assertNull(next(a));
    }

    @Test
    public void jsMapNavigationOffersMapApps() {
        YcWebViewActivity a = open("t", true, false);
        bridge(a).jumpMap("30.1", "120.1", "30.2", "120.2", "西湖");
        waitFor(() -> false, 100);
        Dialog sheet = latestDialog();
        sheet.findViewById(R.id.tv_amap).performClick();
        Intent amap = shadowOf(a).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertTrue(amap.getDataString().contains("dlat=30.2"));
        assertFalse(sheet.isShowing());
        bridge(a).jumpMap("30.1", "120.1", "30.2", "120.2", "西湖");
        latestDialog().findViewById(R.id.tv_baidu).performClick();
        assertEquals("com.baidu.BaiduMap", next(a));
        bridge(a).jumpMap("30.1", "120.1", "30.2", "120.2", "西湖");
        latestDialog().findViewById(R.id.tv_cancel).performClick();
        assertNull(latestDialog());
        assertNull(next(a));
    }

    @Test
    public void jsChatWaitsForImLogin() {
        YcWebViewActivity a = open("t", true, false);
        String before = lastJs(a);
        bridge(a).getUnReadMsgNumber(null);
        bridge(a).openChat("{\"userID\":\"u1\"}");
        waitFor(() -> false, 200);
        assertEquals(before, lastJs(a));
        bridge(a).openConversationList(null);
        waitFor(() -> false, 100);
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> t.getView() != null && "im尚未启动请稍后重试".equals(((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText().toString())
                        || t.getView() == null && "im尚未启动请稍后重试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }
}
