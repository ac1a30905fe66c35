package com.belrerel.tourist.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivity;
import com.belrerel.tourist.ui.video.VideoPublishActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** A copied scenic link is offered when the main screen opens, once per link. */
public class ClipboardHelperTest extends AppTest {

    @Before
    public void configLoaded() {
        loadAppConfig();
    }

    private static final String LINK = "scenicalliances://platform/app?id=11081&v=7";

    @Test
    public void copiedLinkIsOfferedOnceAndRoutedOnConfirm() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("link", "快来看看 " + LINK));

        ActivityController<MainConfigActivity> controller = startController(MainConfigActivity.class, new Intent());
        MainConfigActivity main = controller.get();
        waitFor(() -> false, 700);
        Dialog tip = latestDialog();
        assertNotNull(tip);
        assertTrue(texts(tip.getWindow().getDecorView()).contains(LINK));
        tip.findViewById(R.id.confirm).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScenicDetailConfigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("Id"));

        controller.pause().resume();
        waitFor(() -> false, 800);
        assertNull(latestDialog());
    }

    @Test
    public void linkCopiedWhileTheAppIsInTheBackgroundIsStillOffered() {
        // the publish screen listens to the clipboard; leaving it puts the app in the background
        startController(VideoPublishActivity.class, new Intent()).pause().stop();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("link", LINK));

        startController(MainConfigActivity.class, new Intent());
        waitFor(() -> false, 700);
        Dialog tip = latestDialog();
        assertNotNull(tip);
        assertTrue(texts(tip.getWindow().getDecorView()).contains(LINK));
    }
}
