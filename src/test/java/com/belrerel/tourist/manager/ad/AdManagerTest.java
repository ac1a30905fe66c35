package com.belrerel.tourist.manager.ad;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.present.AdFullScreenActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ad.config.AdStatReporter;
import server.Store;

import app.privacy.PrivacyConfirm;

/** Aggregator ads outside the reward flow: the banner on 我的门票 with its close button, and the splash ad. */
public class AdManagerTest extends AppTest {

    @Test
    public void bannerShowsOnMyTicketsAndClosesWithItsButton() {
        appStarted();
        signUp("13955504001", false);
        UserCoinActivity a = start(UserCoinActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserCoinActivity.class));
        ViewGroup banner = a.findViewById(R.id.ad_container);
        assertTrue(waitFor(() -> banner.getChildCount() == 2, 5000));
        banner.getChildAt(1).performClick();
        assertTrue(waitFor(() -> banner.getChildCount() == 0, 2000));
    }

    static FrameLayout showSplash() {
        AdFullScreenActivity a = start(AdFullScreenActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdFullScreenActivity.class));
        FrameLayout container = new FrameLayout(a);
        a.setContentView(container);
        AdManager.preloadAndShowSplash(a, container);
        waitFor(() -> false, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(waitFor(() -> PrivacyConfirm.getState() == AdManager.State.SHOWN, 2000));
        return container;
    }

    @Test
    public void splashAdPresentsInTheContainerThenDismisses() {
        appStarted();
        FrameLayout container = showSplash();
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(AdManager.State.DISMISSED, PrivacyConfirm.getState());
    }

    /** A tap on an ad counts as a click and warns of fraud: as a dialog for a league the config names, else as a toast. */
    @Test
    public void adClickIsCountedAndWarnsOfFraud() {
        String warning = "该广告内容由【三方广告平台】提供!\n谨防诈骗！请勿轻易[充值，转账，下单]";
        appStarted();
        showSplash().getChildAt(0).performClick();
        assertEquals(warning, String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(AdStatReporter.getEvents().stream().anyMatch(e -> e.startsWith("splash|click|qq|splash_pid")));
        assertNull(latestDialog());

        Map<String, Object> tip;
        synchronized (server.store) {
            tip = server.store.insert("warning_tip", Store.row("league", "qq"));
        }
        try {
            appStarted();
            showSplash().getChildAt(0).performClick();
            assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("温馨提示"));
        } finally {
            synchronized (server.store) {
                server.store.delete("warning_tip", Store.id(tip));
            }
        }
    }
}
