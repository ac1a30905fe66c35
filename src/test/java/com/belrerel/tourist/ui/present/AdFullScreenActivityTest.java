package com.belrerel.tourist.ui.present;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;

import com.belrerel.tourist.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The full-screen ad page asks before leaving: keep watching or quit. */
public class AdFullScreenActivityTest extends AppTest {

    @Test
    public void backAsksToKeepWatchingOrQuit() {
        AdFullScreenActivity a = start(AdFullScreenActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdFullScreenActivity.class));
        a.onBackPressed();
        Dialog ask = latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("退出视频页将无法获得奖励"));
        ask.findViewById(android.R.id.button1).performClick();
        waitFor(() -> false, 100);
        assertFalse(a.isFinishing());
        assertFalse(ask.isShowing());

        a.onBackPressed();
        latestDialog().findViewById(android.R.id.button2).performClick();
        assertTrue(waitFor(a::isFinishing, 1000));
    }
}
