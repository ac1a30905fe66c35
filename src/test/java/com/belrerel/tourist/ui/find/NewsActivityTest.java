package com.belrerel.tourist.ui.find;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The news-reading task: the league's news view, a 20 s timer per article, the energy task after three. */
public class NewsActivityTest extends AppTest {
    final TestScheduler clock = new TestScheduler();

    void read(NewsActivity a, String title, int seconds) {
        find(a.getWindow().getDecorView(), title).performClick();
        waitFor(() -> false, 200);
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            waitFor(() -> false, 20);
        }
    }

    @Test
    public void threeArticlesReadForTwentySecondsEarnTheEnergyTask() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        appStarted();
        UserBean user = signUp("13955501001", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)
                .putExtra("web_view_url", "https://static.content-host.example/html/cnzz/468.html").putExtra("web_view_title_visible", false);
        NewsActivity a = start(NewsActivity.class, intent);
        assertTrue(texts(a), texts(a).contains("新闻资讯任务") && texts(a).contains("资讯 1"));

        read(a, "资讯 1", 5);
        TextView timer = a.findViewById(R.id.timer);
        assertEquals("16", timer.getText().toString());
        a.onBackPressed();
        assertEquals("阅读时长不足20S，无法获得活跃度", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        read(a, "资讯 1", 22);
        assertEquals("1/3", ((TextView) a.findViewById(R.id.progress_txt)).getText().toString());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("再阅读2篇文章就可以获得奖励了哦"));
        latestDialog().dismiss();
        timer.performClick();
        read(a, "资讯 2", 22);
        latestDialog().dismiss();
        timer.performClick();
        read(a, "资讯 3", 22);
        assertEquals("3/3", ((TextView) a.findViewById(R.id.progress_txt)).getText().toString());
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("活跃度+10"), 5000));
        assertNotNull(energyDay(user, "1038"));
    }

    @Test
    public void withoutNewsPositionTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class);
        com.zx.sdk.ZxSDK.baseUrl = "http://127.0.0.1:1";
        ad.config.AdConfigManager.positions = null;
        NewsActivity a = start(NewsActivity.class, intent);
        assertTrue(a.isFinishing());
    }
}
