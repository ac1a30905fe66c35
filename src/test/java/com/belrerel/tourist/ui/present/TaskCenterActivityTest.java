package com.belrerel.tourist.ui.present;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import ad.config.AdConfigManager;
import com.zx.sdk.ZxSDK;
import server.Store;

/** Task center: pages and task fetch, the daily reward ad, the own ad on the 3rd view, the human check on the 4th, the no-ad fallback. */
public class TaskCenterActivityTest extends AppTest {
    static int seq;
    UserBean user;

    @Before
    public void freshProcess() {
        appStarted();
    }

    Map<String, Object> taskDay() {
        synchronized (server.store) {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            Map<String, Object> d = server.store.first("task_day", x -> Store.eq(x.get("uid"), user.getId()) && Store.eq(x.get("date"), today));
            return d != null ? d : server.store.insert("task_day", Store.row("uid", Integer.parseInt(user.getId()), "date", today, "times", 0, "done", 0));
        }
    }

    TaskCenterActivity openWithTask(int timesToday) {
        user = signUp("1395550" + String.format("%04d", 100 + seq++), true);
        taskDay().put("times", timesToday);
        synchronized (server.store) {
            server.store.insert("task_ing", Store.row("uid", Integer.parseInt(user.getId()), "task_id", 1, "title", "每日观看广告",
                    "reward", 0.5, "days", 30, "finish_days", 0, "create_time", ""));
        }
        TaskCenterActivity a = start(TaskCenterActivity.class, new Intent());
        assertTrue(waitFor(() -> a.mBean != null && AdConfigManager.positions != null, 5000));
        waitFor(() -> !ZxSDK.preloading, 3000);
        return a;
    }

    @Test
    public void showsPagesRuleProgressAndFetchesATask() {
        user = signUp("13955500001", true);
        TaskCenterActivity a = start(TaskCenterActivity.class, new Intent());
        assertTrue(texts(a) + ShadowToast.getTextOfLatestToast(), waitFor(() -> texts(a).contains("每日观看广告"), 5000));
        String screen = texts(a);
        assertTrue(screen, screen.contains("门票任务") && screen.contains("进行中任务") && screen.contains("(未完成 0/5)")
                && screen.contains("观看5个广告视频"));

        a.mPager1Bind.content.getChildAt(0).findViewById(R.id.exchange_task).performClick();
        Dialog confirm = latestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("领取任务后需每日观看广告完成"));
        confirm.findViewById(android.R.id.button1).performClick();
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("领取成功"), 5000));
        synchronized (server.store) {
            assertNotNull(server.store.first("task_ing", x -> Store.eq(x.get("uid"), user.getId()) && Store.eq(x.get("task_id"), 1)));
        }
    }

    @Test
    public void startAdPlaysTheRewardAdAndCountsTheView() {
        TaskCenterActivity a = openWithTask(0);
        a.findViewById(R.id.start_ad).performClick();
        Dialog disclaimer = latestDialog();
        assertTrue(texts(disclaimer.getWindow().getDecorView()).contains("免责声明"));
        shadowOf(Looper.getMainLooper()).idle();
        disclaimer.findViewById(R.id.confirm).performClick();
        assertTrue(waitFor(() -> "已观看1/5".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(ShadowToast.showedToast("开始加载广告"));
        assertEquals(1, taskDay().get("times"));
        // the served reward position's Baidu bid (no price) lost to the qq target, which is recorded as the winner
        assertEquals("qq", com.zx.sdk.model.Winner.load("rewardWinner").league);
        assertTrue(waitFor(() -> texts(a).contains("(未完成 1/5)"), 5000));
    }

    @Test
    public void thirdViewOpensTheOwnTargetAd() {
        synchronized (server.store) {
            server.store.insert("ad", Store.row("ad_id", 31, "position", "task_target", "status", 1, "display_type", "page",
                    "display", "scenicalliances://platform/app?id=11081&v=1", "url", "", "title", "目标广告"));
        }
        TaskCenterActivity a = openWithTask(3);
        a.findViewById(R.id.start_ad).performClick();
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ScenicDetailConfigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, taskDay().get("times"));
    }

    @Test
    public void fourthViewAsksForTheHumanCheckWhichNeverPasses() {
        TaskCenterActivity a = openWithTask(4);
        a.findViewById(R.id.start_ad).performClick();
        assertTrue(waitFor(() -> "验证失败，请重试！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(a.mRealCheck);
        assertEquals(4, taskDay().get("times"));
    }

    @Test
    public void noAdPositionFallsBackToOwnAdAndReportsTheError() {
        Map<String, Object> pos;
        synchronized (server.store) {
            pos = server.store.first("ad_position", x -> "reward_pid".equals(x.get("pid")));
            server.store.delete("ad_position", Store.id(pos));
            server.store.insert("ad", Store.row("ad_id", 32, "position", "task_unfinished", "status", 1, "display_type", "page",
                    "display", "scenicalliances://platform/app?id=11081&v=2", "url", "", "title", "兜底广告"));
        }
        try {
            appStarted();
            TaskCenterActivity a = openWithTask(1);
            a.findViewById(R.id.start_ad).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            latestDialog().findViewById(R.id.confirm).performClick();
            assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(() -> {
                synchronized (server.store) {
                    return server.store.first("client_error", x -> user.getId().equals(x.get("userId"))) != null;
                }
            }, 5000));
            synchronized (server.store) {
                Map<String, Object> e = server.store.first("client_error", x -> user.getId().equals(x.get("userId")));
                assertEquals("1", e.get("errorCount"));
                assertEquals(user.getMobile(), e.get("mobile"));
            }
            assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
            assertEquals("2", shadowOf(a).getNextStartedActivity().getStringExtra("Id"));
        } finally {
            synchronized (server.store) {
                server.store.insert("ad_position", pos);
                server.store.table("ad").values().removeIf(x -> "task_unfinished".equals(x.get("position")));
            }
        }
    }
}
