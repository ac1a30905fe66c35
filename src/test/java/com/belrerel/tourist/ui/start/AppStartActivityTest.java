package com.belrerel.tourist.ui.start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.cchao.simplelib.core.PrefHelper;

import org.junit.Test;

/**
 * The start as a launcher does it: splash, privacy consent, then the main screen with its tabs. Also the README's
 * start command, which prints each screen it reaches.
 */
public class AppStartActivityTest extends AppTest {

    @Test
    public void splashAsksConsentThenOpensMainScreenWithTabs() {
        AppStartActivity splash = start(AppStartActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        print("AppStartActivity", texts(splash));
        assertTrue(waitFor(() -> latestDialog() != null, 5000));
        Dialog consent = latestDialog();
        print("privacy consent", texts(consent.getWindow().getDecorView()));
        assertTrue(texts(consent.getWindow().getDecorView()).contains("隐私政策"));

        consent.findViewById(R.id.confirm).performClick();
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainConfigActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainConfigActivity main = start(MainConfigActivity.class, next);
        waitFor(() -> false, 1500);
        String screen = texts(main);
        print("MainConfigActivity", screen);
        assertTrue(screen, screen.contains("旅游") && screen.contains("视频") && screen.contains("我的"));
    }

    @Test
    public void declineShowsTipAndAStoredConsentGoesStraightOn() {
        AppStartActivity splash = start(AppStartActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(waitFor(() -> latestDialog() != null, 5000));
        latestDialog().findViewById(R.id.close).performClick();
        Dialog tip = latestDialog();
        waitFor(() -> true, 0);
        assertTrue(texts(tip.getWindow().getDecorView()).contains("若不同意"));
        tip.findViewById(R.id.close).performClick();
        assertTrue(splash.isFinishing());

        PrefHelper.putBoolean("confirm_app", true);
        AppStartActivity again = start(AppStartActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(waitFor(() -> shadowOf(again).peekNextStartedActivity() != null, 5000));
        assertEquals(MainConfigActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertNotSame(tip, latestDialog());
    }
}
