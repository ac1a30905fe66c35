package com.belrerel.tourist.ui.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.find.YcWebViewActivity;

import org.junit.Test;

import static server.Store.row;

/** Notice history 历史公告, started as its code reads (no extras). */
public class NoticeRecordActivityTest extends AppTest {

    private static View noticeRow(NoticeRecordActivity a, String title) {
        ViewGroup container = a.findViewById(R.id.container);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (texts(container.getChildAt(i)).startsWith(title)) return container.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listsNoticesAndOpensOnlyLinkedOnes() {
        synchronized (server.store) {
            server.store.insert("notice", row("title", "停园通知", "content", "<b>西湖</b>今日闭园", "url", "", "create_time", "2026-12-01"));
            server.store.insert("notice", row("title", "新春活动", "content", "门票<i>半价</i>", "url", server.getBaseUrl() + "web/spring", "create_time", "2026-12-02"));
        }
        NoticeRecordActivity notices = start(NoticeRecordActivity.class, new Intent());
        assertTrue(waitFor(() -> texts(notices).contains("新春活动 | 门票半价 | 2026-12-02"), 5000));
        assertTrue(texts(notices).contains("停园通知 | 西湖今日闭园 | 2026-12-01"));

        noticeRow(notices, "停园通知").performClick();
        assertNull(shadowOf(notices).getNextStartedActivity());
        noticeRow(notices, "新春活动").performClick();
        Intent web = shadowOf(notices).getNextStartedActivity();
        assertEquals(YcWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "web/spring", web.getStringExtra("web_view_url"));
        assertEquals("新春活动", web.getStringExtra("web_view_title"));
    }
}
