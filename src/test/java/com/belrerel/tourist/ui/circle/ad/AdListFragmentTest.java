package com.belrerel.tourist.ui.circle.ad;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import app.devtools.EventBus;

/** The community ad list, a tap that routes to the ad page, and the ticket reward when the ad timer ends. */
public class AdListFragmentTest extends CommunityAppTest {

    static Map<String, Object> ad(int id, String title, String url, Object uid) {
        return insert("ad", "ad_id", id, "position", "circle", "status", 1, "title", title, "url", url, "display", "",
                "uid", uid, "expose", 0, "click", 0);
    }

    @Test
    public void listsAdsOpensTheTappedOneAndPaysItsRewardOnce() {
        signUp("13707400001");
        Map<String, Object> boat = ad(7401, "湖畔游船广告", server.getBaseUrl() + "web/boat", 0);
        Map<String, Object> tea = ad(7402, "龙井茶园广告", server.getBaseUrl() + "web/tea", 0);
        AdListFragment fragment = new AdListFragment();
        FragmentActivity host = host(fragment);
        assertTrue(waitFor(() -> texts(fragment.getView()).contains("湖畔游船广告"), 5000));
        assertTrue(waitFor(() -> (int) boat.get("expose") == 1 && (int) tea.get("expose") == 1, 5000));

        RecyclerView list = fragment.getView().findViewById(R.id.recycler);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Map<String, Object> tapped = texts(row).contains("游船") ? boat : tea;
        row.performClick();
        assertEquals(tapped.get("url"), nextStarted(host).getStringExtra("web_view_url"));
        assertTrue(waitFor(() -> (int) tapped.get("click") == 1, 5000));

        EventBus.getInstance().postEvent(2100, Collections.emptyMap());
        assertTrue(waitFor(() -> toast().equals("门票奖励已到账"), 5000));
        assertEquals(1, count("ad_claim", c -> true));

        // The same ad again: the server refuses a second reward and the list says so.
        row.performClick();
        EventBus.getInstance().postEvent(2100, Collections.emptyMap());
        assertTrue(waitFor(() -> toast().equals("已领取过该广告奖励"), 5000));
    }
}
