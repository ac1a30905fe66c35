package com.belrerel.tourist.ui.me.recommend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.net.ApiService;
import app.net.ApiServiceFactory;

/** My team summary, child search and the direct / indirect lists. */
public class MyTeamActivityTest extends AppTest {

    /** Registers a user invited by another, as the sign-up form does with a referrer's mobile. */
    private static String invite(String mobile, String referMobile) {
        ApiService api = ApiServiceFactory.getApiService();
        api.sendRegisterCode(Map.of("mobile", mobile)).blockingFirst();
        return api.register(Map.of("mobile", mobile, "code", server.getLastSmsCode(mobile), "refer_mobile", referMobile))
                .blockingFirst().getData().getAccount();
    }

    private static void setEnergy(String mobile, int energy) {
        synchronized (server.store) {
            server.store.userByMobile(mobile).put("_energy", energy);
        }
    }

    @Test
    public void summaryChildCardAndLists() {
        String me = "13707310301";
        signUp(me);
        String child = invite("13707310302", me);
        invite("13707310303", me);
        invite("13707310304", "13707310302");
        setEnergy("13707310303", 50);

        MyTeamActivity team = start(MyTeamActivity.class, new Intent());
        assertTrue(waitFor(() -> texts(team).contains("2 | 1"), 5000));
        ((EditText) team.findViewById(R.id.edit_child_uid)).setText(child);
        team.findViewById(R.id.search_child).performClick();
        assertTrue(waitFor(() -> team.findViewById(R.id.child_info).isShown() && texts(team).contains("游客0302"), 5000));
        team.findViewById(R.id.child_close).performClick();
        assertFalse(team.findViewById(R.id.child_info).isShown());

        team.findViewById(R.id.direct_detail).performClick();
        Intent direct = shadowOf(team).getNextStartedActivity();
        assertEquals(1, direct.getIntExtra("IsDirect", -1));
        MyDirectListActivity list = start(MyDirectListActivity.class, direct);
        assertTrue(waitFor(() -> texts(list).contains("游客0302") && texts(list).contains("游客0303"), 5000));
        assertTrue(texts(list).indexOf("游客0302") < texts(list).indexOf("游客0303"));
        // sort by activity: the more active child comes first
        ((android.view.ViewGroup) list.findViewById(com.cchao.simplelib.R.id.simple_title_menu)).getChildAt(0).performClick();
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView().performItemClick(null, 3, 3);
        assertTrue(waitFor(() -> texts(list).indexOf("游客0303") >= 0 && texts(list).indexOf("游客0303") < texts(list).indexOf("游客0302"), 5000));

        team.findViewById(R.id.indirect_detail).performClick();
        MyInDirectListActivity indirect = start(MyInDirectListActivity.class, shadowOf(team).getNextStartedActivity());
        assertTrue(waitFor(() -> texts(indirect).contains("游客0304"), 5000));
        assertFalse(texts(indirect).contains("游客0302"));
    }

    @Test
    public void childSearchNeedsInputAndAnInvitee() {
        signUp("13707310311");
        String stranger = invite("13707310312", "");
        MyTeamActivity team = start(MyTeamActivity.class, new Intent());
        team.findViewById(R.id.search_child).performClick();
        assertEquals("请输入用户游客号", ShadowToast.getTextOfLatestToast());
        ((EditText) team.findViewById(R.id.edit_child_uid)).setText(stranger);
        team.findViewById(R.id.search_child).performClick();
        assertTrue(waitFor(() -> "未找到该好友".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(team.findViewById(R.id.child_info).isShown());
    }
}
