package com.belrerel.tourist.master.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.PayManager;
import com.belrerel.tourist.ui.order.BillHistoryTabActivity;

import org.junit.Test;

/** The payment result page. */
public class WXPayEntryActivityTest extends AppTest {

    @Test
    public void notPaidResultShowsFailureAndLeadsToOrders() {
        PayManager.ticketKey = "ticket";
        WXPayEntryActivity page = start(WXPayEntryActivity.class, new Intent().putExtra("code", 1));
        assertTrue(texts(page), texts(page).contains("支付失败"));
        page.findViewById(R.id.tv_check_an_order).performClick();
        Intent orders = shadowOf(page).getNextStartedActivity();
        assertEquals(BillHistoryTabActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("index", -1));
        assertTrue(page.isFinishing());
        assertEquals("null", PayManager.ticketKey);
    }

    @Test
    public void realNameFeeResultClosesAtOnce() {
        PayManager.ticketKey = "rp_verify";
        WXPayEntryActivity page = start(WXPayEntryActivity.class, new Intent().putExtra("code", 1));
        assertTrue(page.isFinishing());
    }
}
