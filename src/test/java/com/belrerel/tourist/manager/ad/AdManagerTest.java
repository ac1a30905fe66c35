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
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void splashAdPresentsInTheContainerThenDismisses() {
        appStarted();
        AdFullScreenActivity a = start(AdFullScreenActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdFullScreenActivity.class));
        FrameLayout container = new FrameLayout(a);
        a.setContentView(container);
        AdManager.preloadAndShowSplash(a, container);
        waitFor(() -> false, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(waitFor(() -> PrivacyConfirm.getState() == AdManager.State.SHOWN, 2000));
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(AdManager.State.DISMISSED, PrivacyConfirm.getState());
    }
}
