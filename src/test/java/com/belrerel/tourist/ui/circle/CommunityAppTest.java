package com.belrerel.tourist.ui.circle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.row;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.UserSession;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import app.nav.WebNavigator;
import app.net.ApiService;
import app.net.ApiServiceFactory;

/** Helpers of the community and video tests: login as the login screen does it, a fragment host, dialogs, toasts, rows. */
public abstract class CommunityAppTest extends AppTest {
    public static final int OK = DialogInterface.BUTTON_POSITIVE;

    @Before
    public void loggedOut() {
        UserSession.currentUser = null;
        // Robolectric's media player knows no media by itself: every source plays as a one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Registers (or with login=true logs in) the mobile with the server's SMS code, as the login screen does; returns the uid. */
    public static String signUp(String mobile) {
        return session(mobile, false);
    }

    public static String session(String mobile, boolean login) {
        ApiService api = ApiServiceFactory.getApiService();
        Map<String, String> p = new HashMap<>();
        p.put("mobile", mobile);
        (login ? api.sendLoginCode(p) : api.sendRegisterCode(p)).blockingFirst();
        p.put("code", server.getLastSmsCode(mobile));
        UserSession.setCurrentUser((login ? api.login(p) : api.register(p)).blockingFirst().getData());
        return UserSession.getUserId();
    }

    /** The client config, fetched as the main screen does at start. */
    public static void loadAppConfig() {
        IndexManager.fetchAppConfig(null);
        assertTrue(waitFor(() -> WebNavigator.indexConfig != null && WebNavigator.indexConfig.getConfig() != null, 5000));
    }

    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t.toString();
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

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static int count(String table, Predicate<Map<String, Object>> where) {
        synchronized (server.store) {
            return server.store.find(table, where).size();
        }
    }

    public static Map<String, Object> insert(String table, Object... kv) {
        synchronized (server.store) {
            return server.store.insert(table, row(kv));
        }
    }

    public static Map<String, Object> first(String table, Predicate<Map<String, Object>> where) {
        synchronized (server.store) {
            return server.store.first(table, where);
        }
    }

    public static Map<String, Object> user(Object uid) {
        synchronized (server.store) {
            return server.store.get("user", String.valueOf(uid));
        }
    }

    public static Map<String, Object> video(String uid, String title) {
        synchronized (server.store) {
            Map<String, Object> v = server.store.insert("video", row("uid", Integer.parseInt(uid), "title", title,
                    "url", server.getBaseUrl() + "web/v.mp4", "foreign_link", "", "status", 1));
            v.put("vid", String.valueOf(v.get("id")));
            return v;
        }
    }

    public static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** A view of the first list row on a screen, once it is bound. */
    public static View feedView(Activity a, int id) {
        View root = a.getWindow().getDecorView();
        waitFor(() -> rowView(root, id) != null, 5000);
        return rowView(root, id);
    }

    static View rowView(View root, int id) {
        RecyclerView r = recycler(root);
        RecyclerView.ViewHolder h = r == null ? null : r.findViewHolderForAdapterPosition(0);
        return h == null ? null : h.itemView.findViewById(id);
    }
}
