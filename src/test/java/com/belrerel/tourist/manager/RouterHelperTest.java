package com.belrerel.tourist.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.ui.circle.article.ArticleWebActivity;
import com.belrerel.tourist.ui.coin.TransActivity;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.hotel.HotelActivity;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.belrerel.tourist.ui.me.recommend.MyTeamActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.other.FragmentContainerActivity;
import com.belrerel.tourist.ui.present.TaskCenterActivity;
import com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivity;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;
import com.belrerel.tourist.ui.video.VideoProfileActivity;
import com.belrerel.tourist.ui.video.VideoSharedActivity;
import com.x.livesdk.LiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


import app.devtools.EventBus;

/** The URL router and the platform URI routes. */
public class RouterHelperTest extends AppTest {

    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen a route opens from a fresh caller (null when none), and whether the route took the link. */
    static Intent routed(String url, boolean expectTaken) {
        Activity a = caller();
        assertEquals(url, expectTaken, RouterHelper.route(a, url));
        return shadowOf(a).getNextStartedActivity();
    }

    static Intent opens(String url, Class<?> screen) {
        Intent i = routed(url, true);
        assertNotNull(url, i);
        assertEquals(url, screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void routesLinksToScreens() {
        UserSession.logout();
        assertNull(routed("", false));
        assertNull(routed("foo://nowhere/page", false));
        Intent faq = routed(server.getBaseUrl() + "api/v2/block/faq?id=1", true);
        assertEquals("常见问题", faq.getStringExtra("web_view_title"));
        assertEquals("StarShare", opens("https://h.example.com/api/v2/block/starShare", FragmentContainerActivity.class).getStringExtra("fragment"));
        assertEquals("7", opens("https://h.example.com/block/#/detail?office_id=7", ArticleWebActivity.class).getStringExtra("Id"));
        opens("https://h.example.com/api/v2/web/apps?type=login", LoginActivity.class);
        opens("https://h.example.com/live/#/room?live_number=5", LoginActivity.class);

        Intent web = routed("https://h.example.com/page?title=活动", false);
        assertEquals(YcWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("活动", web.getStringExtra("web_view_title"));
        assertTrue(web.getBooleanExtra("Yc_Web_View_Can_Share", false));
        YcWebViewActivity page = start(YcWebViewActivity.class, web);
        assertTrue(texts(page).contains("活动"));
        assertEquals("景区联盟", routed("https://h.example.com/page", false).getStringExtra("web_view_title"));
        // a web apps link without a type is shown as a page
        assertEquals(YcWebViewActivity.class.getName(), routed("https://h.example.com/api/v2/web/apps?id=1", false).getComponent().getClassName());

        java.util.List<Integer> bus = new java.util.ArrayList<>();
        io.reactivex.disposables.Disposable listening = EventBus.getDefault().subscribe(e -> bus.add(e.getCode()));
        assertNull(routed("https://h.example.com/api/v2/web/apps?type=user_center", true));
        waitFor(() -> false, 50);
        listening.dispose();
        assertTrue(bus.contains(3020));

        signUp("13800001001");
        opens("https://h.example.com/live/#/room?live_number=5", LiveActivity.class);
    }

    @Test
    public void platformUrisOpenTheirScreens() {
        loadAppConfig();
        String p = "scenicalliances://platform/app?id=";
        opens(p + "11010", TaskCenterActivity.class);
        opens(p + "11020", ShareActivity.class);
        opens(p + "11030", UserCoinActivity.class);
        assertEquals("9", opens(p + "11040&uid=9", TransActivity.class).getStringExtra("uid"));
        opens(p + "11050", UserInfoActivity.class);
        opens(p + "11060", MyTeamActivity.class);
        assertEquals("v1", opens(p + "11070&vid=v1", VideoSharedActivity.class).getStringExtra("Vid"));
        assertEquals("s1", opens(p + "11071&uid=9&utm_source=s1", VideoProfileActivity.class).getStringExtra("utm_source"));
        assertEquals("30", opens(p + "11080", ScenicListActivity.class).getStringExtra("Scenic_Type"));
        assertEquals("5", opens(p + "11081&v=5", ScenicDetailConfigActivity.class).getStringExtra("Id"));
        opens(p + "12020", HotelActivity.class);
        Intent mall = routed(p + "12010&utm_source=s2", true);
        assertTrue(mall.getStringExtra("web_view_url"), mall.getStringExtra("web_view_url").startsWith(server.getBaseUrl() + "web/mall"));
        assertTrue(mall.getStringExtra("web_view_url").contains("utm_source=s2"));
        assertEquals(server.getBaseUrl() + "web/travel_line", routed(p + "12030", true).getStringExtra("web_view_url"));
        Intent link = routed(p + "10000&title=T&link=" + android.net.Uri.encode("https://h.example.com/a?b=1"), true);
        assertEquals("https://h.example.com/a?b=1", link.getStringExtra("web_view_url"));
        assertTrue(link.getBooleanExtra("web_view_title_visible", false));
        Intent ants = routed("https://h.example.com/a?ants_link=1&ants_title=A", true);
        assertEquals("A", ants.getStringExtra("web_view_title"));

        // Unknown or incomplete platform URIs are not routed.
        assertNull(routed(p + "99999", false));
        assertNull(routed(p + "11081", false));
        assertNull(routed("scenicalliances://platform/app", false));
        assertNull(routed("scenicalliances://platform/other?id=11010", false));
    }
}
