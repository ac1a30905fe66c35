package com.belrerel.tourist.manager;

import static org.junit.Assert.*;
import static com.belrerel.tourist.ui.find.YcWebViewActivityTest.bridge;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.ui.find.YcWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.net.ApiService;
import app.net.ApiServiceFactory;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.Store;

/** Energy tasks started from the web page's JS: the reward ad (ad_video) and the own-ad page with its 16 s countdown (browse_mall). */
public class EnergyTaskHelperTest extends AppTest {

    static YcWebViewActivity energyPage() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), YcWebViewActivity.class)
                .putExtra("web_view_url", server.getBaseUrl() + "web/energy").putExtra("web_view_title", "活跃度");
        return start(YcWebViewActivity.class, i);
    }

    @Test
    public void adVideoShowsTheRewardAdThenSubmitsTheEnergyTask() {
        appStarted();
        UserBean user = signUp("13955502001", false);
        YcWebViewActivity a = energyPage();
        bridge(a).activityDegree("{\"type\":\"ad_video\"}");
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("活跃度+10"), 8000));
        assertNotNull(energyDay(user, "30"));

        latestDialog().dismiss();
        bridge(a).activityDegree("{\"type\":\"ad_video\"}");
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("今日该任务已完成"), 8000));
    }

    @Test
    public void browseMallOpensTheOwnAdPageWhoseCountdownSubmitsTheTask() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Map<String, Object> ad;
        synchronized (server.store) {
            ad = server.store.insert("ad", Store.row("ad_id", 41, "position", "energy", "status", 1, "display_type", "page",
                    "display", "", "url", server.getBaseUrl() + "web/mall?ad=41", "title", "商城广告"));
        }
        try {
            appStarted();
            UserBean user = signUp("13955502002", false);
            YcWebViewActivity a = energyPage();
            bridge(a).activityDegree("{\"type\":\"browse_mall\"}");
            assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(server.getBaseUrl() + "web/mall?ad=41", next.getStringExtra("web_view_url"));

            YcWebViewActivity page = start(YcWebViewActivity.class, next);
            TextView timer = page.findViewById(R.id.timer);
            assertEquals("16", timer.getText().toString());
            assertTrue(waitFor(() -> Integer.valueOf(1).equals(ad.get("expose")), 5000));
            for (int s = 0; s < 10; s++) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                waitFor(() -> false, 20);
            }
            timer.performClick();
            Dialog tip = latestDialog();
            assertTrue(texts(tip.getWindow().getDecorView()).contains("倒计时结束才能领取奖励哦"));
            tip.dismiss();
            assertNull(energyDay(user, "1036"));
            for (int s = 0; s < 8; s++) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                waitFor(() -> false, 20);
            }
            assertEquals("1", timer.getTag());
            assertTrue(waitFor(() -> energyDay(user, "1036") != null, 5000));
            timer.performClick();
            assertTrue(page.isFinishing());
        } finally {
            synchronized (server.store) {
                server.store.delete("ad", Store.id(ad));
            }
        }
    }

    @Test
    public void browseMallWithoutNetworkToastsAndKeepsThePage() {
        YcWebViewActivity a = energyPage();
        ApiServiceFactory.apiService = ApiServiceFactory.createApiService("http://127.0.0.1:1/", ApiService.class);
        bridge(a).activityDegree("{\"type\":\"browse_mall\"}");
        assertTrue(waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(a.isFinishing());
    }
}
