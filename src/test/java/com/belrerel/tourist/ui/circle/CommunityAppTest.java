package com.belrerel.tourist.ui.circle;

import static org.robolectric.Shadows.shadowOf;
import static server.Store.row;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.manager.UserSession;

import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.Predicate;

/** Helpers of the community and video tests: a fragment host, dialogs, toasts, rows. */
public abstract class CommunityAppTest extends AppTest {
    public static final int OK = DialogInterface.BUTTON_POSITIVE;

    @Before
    public void loggedOut() {
        UserSession.currentUser = null;
        // Robolectric's media player knows no media by itself: every source plays as a one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = start(FragmentActivity.class, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    public static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t.toString();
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

    /** A view of the first list row on a screen, once it is bound. */
    public static View feedView(Activity a, int id) {
        View root = a.getWindow().getDecorView();
        waitFor(() -> rowView(root, id) != null, 5000);
        return rowView(root, id);
    }

    static View rowView(View root, int id) {
        RecyclerView r = find(root, RecyclerView.class, x -> true);
        RecyclerView.ViewHolder h = r == null ? null : r.findViewHolderForAdapterPosition(0);
        return h == null ? null : h.itemView.findViewById(id);
    }
}
