package com.belrerel.tourist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.sdk.ZxSDK;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.devtools.DraftStorage;
import app.nav.BaseNavigator;
import server.BackendServer;

/**
 * Base of the app's Robolectric tests: one backend stand-in for the whole run, the app pointed at it through its own
 * developer setting, and helpers that run the looper and read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @Before
    public void pointAppAtBackend() {
        if (server == null) server = BackendServer.start();
        DraftStorage.putString("dev_api", server.getBaseUrl());
        ZxSDK.baseUrl = server.getBaseUrl();
        BaseNavigator.baseUrl = server.getBaseUrl();
    }

    /** Runs the main looper, letting background work post back, until the condition holds or the time runs out. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the visible text views under a view, in order. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString().trim();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) sb.append(text.toString().replace('\n', ' ')).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Prints a screen the way the start command reports it. */
    public static void print(String what, String texts) {
        System.out.println("[screen] " + what + ": " + texts);
    }

    /** Loads the app config from the backend as the splash does before any screen that reads it. */
    public static void loadAppConfig() {
        boolean[] done = {false};
        com.belrerel.tourist.manager.IndexManager.fetchAppConfig(ok -> done[0] = true);
        if (!waitFor(() -> done[0], 5000)) throw new AssertionError("app config not loaded");
    }
}
