package com.belrerel.tourist.ui.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.row;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.IndexManager;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.net.ApiService;
import app.net.ApiServiceFactory;

/** Event check-in 活动签到 and its sign list; the activity id is the one IndexManager holds. */
public class ActivitySignActivityTest extends AppTest {
    String activityId;

    @Before
    public void lineApiOnThisMachine() {
        ApiServiceFactory.apiLine = ApiServiceFactory.createApiService(server.getBaseUrl(), ApiService.class);
        synchronized (server.store) {
            activityId = String.valueOf(server.store.insert("activity", row("title", "湖畔徒步", "content", "周六上午集合")).get("id"));
        }
        IndexManager.cachedText = activityId;
    }

    private List<Map<String, Object>> signs() {
        synchronized (server.store) {
            return server.store.find("sign", s -> activityId.equals(String.valueOf(s.get("activity_id"))));
        }
    }

    private static Intent scanned(String content) {
        return new Intent().putExtra("codedContent", content);
    }

    @Test
    public void scanThenSelfSignIsListed() {
        signUp("13707310401");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.mediaPermissions);
        ActivitySignActivity sign = start(ActivitySignActivity.class, new Intent());
        assertTrue(waitFor(() -> texts(sign).contains("湖畔徒步 | 周六上午集合"), 5000));

        sign.findViewById(R.id.scan).performClick();
        assertTrue(waitFor(() -> shadowOf(sign).peekNextStartedActivityForResult() != null, 3000));
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        sign.onActivityResult(scan.requestCode, Activity.RESULT_OK, scanned("座位A12"));
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("湖畔徒步 | 座位A12"), 5000));
        assertTrue(signs().isEmpty());

        Dialog result = latestDialog();
        result.findViewById(R.id.main_self_sign).performClick();
        assertTrue(waitFor(() -> !result.isShowing(), 5000));
        assertEquals(1, signs().size());
        assertEquals(1, signs().get(0).get("is_self"));
        assertTrue(waitFor(() -> texts(sign.findViewById(R.id.sign_list)).contains("游客0401 | 座位A12"), 5000));

        sign.findViewById(R.id.more).performClick();
        Intent more = shadowOf(sign).getNextStartedActivity();
        assertEquals(activityId, more.getStringExtra("Id"));
        SignListActivity list = start(SignListActivity.class, more);
        assertTrue(waitFor(() -> texts(list).contains("游客0401 | 座位A12"), 5000));
    }

    @Test
    public void noCameraNoScannerAndASecondSignIsRefused() {
        signUp("13707310402");
        ActivitySignActivity sign = start(ActivitySignActivity.class, new Intent());
        sign.findViewById(R.id.scan).performClick();
        waitFor(() -> false, 300);
        assertNull(shadowOf(sign).getNextStartedActivityForResult());

        for (int i = 0; i < 2; i++) {
            sign.onActivityResult(23409, Activity.RESULT_OK, scanned("座位B3"));
            assertTrue(waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.main_other_sign) != null, 5000));
            latestDialog().findViewById(R.id.main_other_sign).performClick();
            waitFor(() -> false, 500);
        }
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, signs().size());
        assertEquals(0, signs().get(0).get("is_self"));
    }

    @Test
    public void signListTakesItsPageSizeOfTwenty() {
        signUp("13707310403");
        synchronized (server.store) {
            for (int i = 0; i < 14; i++) {
                server.store.insert("sign", row("activity_id", Integer.parseInt(activityId), "uid", i, "nickname", "游客" + i,
                        "avatar", "", "content", "座位" + i, "is_self", 1, "create_time", "2026-12-17 10:00:00"));
            }
        }
        SignListActivity list = start(SignListActivity.class, new Intent().putExtra("Id", activityId));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 14, 5000));
        assertEquals(14, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }
}
