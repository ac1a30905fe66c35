package com.belrerel.tourist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zx.sdk.ZxSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import ad.config.AdConfigManager;
import app.devtools.DraftStorage;
import app.http.HttpManager;
import app.nav.BaseNavigator;
import app.net.ApiService;
import app.net.ApiServiceFactory;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.ad.AdManager;
import com.luck.picture.lib.utils.DoubleUtils;
import common.app.main.util.SdkHelper;
import io.reactivex.plugins.RxJavaPlugins;
import server.BackendServer;
import server.Store;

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
        // a fresh process builds its API client from dev_api; a test before may have switched it
        ApiServiceFactory.apiService = ApiServiceFactory.createApiService(server.getBaseUrl(), ApiService.class);
        // utilcode (ToastUtils, ...) keeps the application it first saw: give it this test's one, as a new process would
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
        // the clock restarts with each test, so the picker's double-tap guard must not hold a tap from a test before
        try {
            java.lang.reflect.Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0L);
            // a fresh process has no screen started; a test before may have left its own screens started
            java.lang.reflect.Field startedCount = lifecycle.LifecycleCallListener.class.getDeclaredField("startedCount");
            startedCount.setAccessible(true);
            startedCount.setInt(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** What one test leaves must not reach the next: its screens (and their event-bus subscriptions), the session, Rx hooks. */
    @After
    public void leaveNothingBehind() {
        closeAll();
        // a request a test sent in the background answers into static state (the ad positions, ...): let it land in that test
        waitFor(() -> HttpManager.getBaseClient().dispatcher().runningCallsCount() == 0
                && HttpManager.getAuthClient().dispatcher().runningCallsCount() == 0, 3000);
        UserSession.logout();
        RxJavaPlugins.reset();
        DebugHelper.pageEnterCountdown = 3;
        // the seed has no notices: those a test adds would show as the next tests' marquee and quote
        synchronized (server.store) {
            server.store.table("notice").clear();
        }
    }

    /** Destroys the screens start() opened, as leaving them does. */
    public static void closeAll() {
        for (ActivityController<?> c : started) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        started.clear();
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
        T activity = startController(type, intent).get();
        idle();
        return activity;
    }

    /** Starts a screen for a test that drives its life cycle; closed after the test as start()'s are. */
    public static <T extends Activity> ActivityController<T> startController(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c;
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

    /** The first view of this type under a view, depth first, that matches; null when none does. */
    public static <T extends View> T find(View view, Class<T> type, Predicate<T> match) {
        if (type.isInstance(view) && match.test(type.cast(view))) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, match);
            if (found != null) return found;
        }
        return null;
    }

    /** The first text view under a view that shows exactly this text. */
    public static TextView find(View root, String text) {
        return find(root, TextView.class, t -> text.contentEquals(t.getText()));
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String dialogTexts() {
        Dialog d = latestDialog();
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE / NEGATIVE) of the showing alert dialog. */
    public static void press(int which) {
        ((AlertDialog) latestDialog()).getButton(which).performClick();
        idle();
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

    /** The state the splash leaves: ad SDK started (fresh position config), app config fetched. */
    public static void appStarted() {
        waitFor(() -> !ZxSDK.preloading, 3000);
        AdManager.setPreloading(false);
        DraftStorage.remove(AdConfigManager.KEY_CONFIG);
        AdConfigManager.positions = null;
        SdkHelper.init();
        IndexManager.fetchAppConfig(null);
        if (!waitFor(() -> !DraftStorage.getString("Index_Info", "").isEmpty() && AdConfigManager.positions != null, 5000)) {
            throw new AssertionError("app not started");
        }
    }

    /** The server's record of the user's energy task of this type done today, or null. */
    public static Map<String, Object> energyDay(UserBean user, String type) {
        synchronized (server.store) {
            return server.store.first("energy_day", x -> Store.eq(x.get("uid"), user.getId()) && type.equals(x.get("type")));
        }
    }

    /** Signs a new user up with the server's SMS code, as the sign-up form does, and keeps the session as the app does. */
    public static UserBean signUp(String mobile) {
        ApiService api = ApiServiceFactory.getApiService();
        Map<String, String> p = new HashMap<>();
        p.put("mobile", mobile);
        api.sendRegisterCode(p).blockingFirst();
        p.put("code", server.getLastSmsCode(mobile));
        p.put("refer_mobile", "");
        UserSession.setCurrentUser(api.register(p).blockingFirst().getData());
        return UserSession.getCurrentUser();
    }

    /** signUp, then (verified) the real name passed on the server and the session refreshed as the app does. */
    public static UserBean signUp(String mobile, boolean verified) {
        signUp(mobile);
        if (verified) {
            server.markVerified(mobile, "张三", "110101199001011234");
            UserSession.setCurrentUser(ApiServiceFactory.getApiService().sendSmsCode(Map.of("mobile", mobile)).blockingFirst().getData());
        }
        return UserSession.getCurrentUser();
    }

    /** Logs a registered mobile in with the server's SMS code and keeps the session as LoginActivity does. */
    public static UserBean logIn(String mobile) {
        ApiService api = ApiServiceFactory.getApiService();
        Map<String, String> p = new HashMap<>();
        p.put("mobile", mobile);
        api.sendLoginCode(p).blockingFirst();
        p.put("code", server.getLastSmsCode(mobile));
        UserSession.setCurrentUser(api.login(p).blockingFirst().getData());
        return UserSession.getCurrentUser();
    }
}
