package com.belrerel.tourist.ui.scenic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.other.FragmentContainerActivity;
import com.x.livesdk.LiveActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.devtools.DraftStorage;
import app.devtools.EventBus;
import app.nav.BaseNavigator;
import app.nav.WebNavigator;
import server.Store;

/** The home tab 旅游: config fetch, feed, portal grid, QR scan, live list and favourites. */
public class TourismConfigFragmentTest extends AppTest {
    final List<Object[]> seeded = new ArrayList<>();
    MainConfigActivity main;

    /** A row the operator adds for this test; removed afterwards, since the server serves the whole run. */
    Map<String, Object> seed(String table, Object... kv) {
        synchronized (server.store) {
            Map<String, Object> r = server.store.insert(table, Store.row(kv));
            seeded.add(new Object[]{table, Store.id(r)});
            return r;
        }
    }

    @After
    public void unseed() {
        synchronized (server.store) {
            for (Object[] s : seeded) server.store.delete((String) s[0], (Integer) s[1]);
        }
    }

    /** Opens the main screen (once per test: its tabs are shared) and waits for the home tab to load. */
    TourismConfigFragment home() {
        main = startController(MainConfigActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainConfigActivity.class)).get();
        TourismConfigFragment f = (TourismConfigFragment) WebNavigator.configLoader.getFragmentTabs().get(0).getRight();
        assertTrue(waitFor(() -> f.getView() != null && "1".contentEquals(((TextView) f.getView().findViewById(R.id.rateTxt)).getText()), 5000));
        return f;
    }

    Intent next() {
        waitFor(() -> false, 100);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Lays a list or pager out as the screen would, so its rows exist. */
    static <T extends View> T laidOut(T v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, 1000, Math.max(300, v.getMeasuredHeight()));
        return v;
    }

    static void assertOpens(Intent i, Class<?> screen) {
        assertNotNull(i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
    }

    int count(String field, int adId) {
        synchronized (server.store) {
            Object v = server.store.first("ad", a -> Store.eq(a.get("ad_id"), adId)).get(field);
            return v == null ? 0 : ((Number) v).intValue();
        }
    }

    @Test
    public void homeTabWithoutConfigFetchesAndStoresIt() {
        WebNavigator.indexConfig = null;
        assertEquals("", DraftStorage.getString("Index_Info", ""));
        seed("notice", "title", "冬季开放时间调整", "url", "", "content", "");
        List<Integer> bus = new ArrayList<>();
        io.reactivex.disposables.Disposable listening = EventBus.getDefault().subscribe(e -> bus.add(e.getCode()));
        TourismConfigFragment f = home();
        assertTrue(waitFor(() -> texts(f.getView()).contains("冬季开放时间调整"), 5000));
        listening.dispose();

        assertTrue(bus.contains(40001));
        assertTrue(DraftStorage.getString("Index_Info", "").contains(server.getBaseUrl() + "web/mall"));
        assertEquals(server.getBaseUrl() + "web/merchants", WebNavigator.findWebUrl("merchants").getUrl());
    }

    @Test
    public void feedShowsBannerMarqueeMallAndProjects() {
        seed("ad", "ad_id", 6101, "position", "home_banner", "status", 1, "title", "春游", "display", "", "url", server.getBaseUrl() + "web/spring");
        seed("ad", "ad_id", 6102, "position", "home_mall", "status", 1, "title", "景区年卡", "display", "", "url", server.getBaseUrl() + "web/card");
        seed("notice", "title", "端午活动", "operation", 1, "url", server.getBaseUrl() + "web/duanwu", "content", "");
        loadAppConfig();
        TourismConfigFragment f = home();
        View v = f.getView();
        assertEquals(View.GONE, v.findViewById(R.id.live_container).getVisibility());
        assertTrue(waitFor(() -> count("expose", 6101) >= 1 && count("expose", 6102) >= 1, 3000));

        ((android.view.ViewGroup) ((android.view.ViewGroup) laidOut(v.findViewById(R.id.banner))).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(server.getBaseUrl() + "web/spring", next().getStringExtra("web_view_url"));

        assertTrue(texts(v).contains("端午活动"));
        v.findViewById(R.id.marquee1).performClick();
        assertEquals(server.getBaseUrl() + "web/duanwu", next().getStringExtra("web_view_url"));

        RecyclerView mall = laidOut(v.findViewById(R.id.mall_recycler));
        assertTrue(texts(mall).contains("景区年卡"));
        mall.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent item = next();
        assertEquals(server.getBaseUrl() + "web/card", item.getStringExtra("web_view_url"));
        assertFalse(item.getBooleanExtra("web_view_title_visible", true));
        assertTrue(waitFor(() -> count("click", 6101) == 1 && count("click", 6102) == 1, 3000));

        RecyclerView projects = laidOut(v.findViewById(R.id.scenic_project_recycler_view));
        assertTrue(texts(projects), texts(projects).contains("游船"));
        projects.findViewHolderForAdapterPosition(0).itemView.performClick();
        String detail = next().getStringExtra("web_view_url");
        assertTrue(detail, detail.startsWith(server.getBaseUrl() + "web/scenic_detail") && detail.contains("scenic_id="));
    }

    @Test
    public void portalGridOpensItsEightActions() {
        loadAppConfig();
        UserSession.logout();
        GridView grid = home().getView().findViewById(R.id.grid_common);
        assertEquals("景区 | 合作商家 | 话费充值 | 旅游线路 | 商城 | 酒店 | 出行 | 推广好友 |", texts(grid));

        grid.performItemClick(null, 0, 0);
        assertOpens(next(), ScenicTabActivity.class);
        grid.performItemClick(null, 1, 1);
        assertEquals(server.getBaseUrl() + "web/merchants", next().getStringExtra("web_view_url"));
        grid.performItemClick(null, 4, 4);
        assertEquals(server.getBaseUrl() + "web/mall", next().getStringExtra("web_view_url"));
        // 推广好友 needs a login.
        grid.performItemClick(null, 7, 7);
        assertOpens(next(), LoginActivity.class);
        signUp("13800006001");
        grid.performItemClick(null, 7, 7);
        assertOpens(next(), ShareActivity.class);
    }

    @Test
    public void scannedPlatformLinkOpensTheScenicDetail() {
        loadAppConfig();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home().getView().findViewById(R.id.scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertOpens(scan.intent, CaptureActivity.class);
        assertNotNull(scan.intent.getSerializableExtra("zxingConfig"));

        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "scenicalliances://platform/app?id=11081&v=5"));
        Intent detail = next();
        assertOpens(detail, ScenicDetailConfigActivity.class);
        assertEquals("5", detail.getStringExtra("Id"));
    }

    @Test
    public void scanWithoutCameraPermissionAsksFirst() {
        loadAppConfig();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        home().getView().findViewById(R.id.scan).performClick();
        Dialog ask = latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("权限申请"));
        ask.findViewById(R.id.cancelBtn).performClick();
        assertFalse(ask.isShowing());
        assertNull(next());
    }

    @Test
    public void liveListOpensRoomsForLoggedInUsers() {
        seed("live", "live_number", "L7001", "title", "西湖夜景");
        loadAppConfig();
        UserSession.logout();
        View v = home().getView();
        RecyclerView rooms = v.findViewById(R.id.live_recycler);
        assertTrue(waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 1, 5000));
        assertEquals(View.VISIBLE, v.findViewById(R.id.live_container).getVisibility());
        laidOut(rooms);
        // each tile shows the room it opens
        assertTrue(texts(rooms), texts(rooms).contains("L7001"));

        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertOpens(next(), LoginActivity.class);
        signUp("13800006002");
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent room = next();
        assertOpens(room, LiveActivity.class);
        assertEquals("L7001", room.getStringExtra(LiveActivity.EXTRA_LIVE_NUMBER));

        v.findViewById(R.id.live_more).performClick();
        assertEquals(server.getBaseUrl() + "web/live", next().getStringExtra("web_view_url"));
    }

    @Test
    public void favouritesShowOnlyInTheTravelVersionAndNeedLogin() {
        loadAppConfig();
        UserSession.logout();
        View favourite = home().getView().findViewById(R.id.tv_favorite);
        assertEquals(View.INVISIBLE, favourite.getVisibility());

        favourite.performClick();
        assertOpens(next(), LoginActivity.class);
        signUp("13800006003");
        favourite.performClick();
        Intent box = next();
        assertOpens(box, FragmentContainerActivity.class);
        assertEquals("CollectBox", box.getStringExtra("fragment"));
        assertEquals("收藏夹", box.getStringExtra("title"));
        assertFalse(BaseNavigator.isTravelVersion);
    }
}
