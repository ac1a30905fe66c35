package com.belrerel.tourist.ui.order;

import static com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest.clickText;
import static com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest.signIn;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.other.FragmentContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiService;
import app.net.ApiServiceFactory;

/** Ticket orders and their QR, added-project orders and appeal, and the appointment history. */
public class BillHistoryTabActivityTest extends AppTest {

    static Map<String, String> spot(String id) {
        Map<String, String> p = new HashMap<>();
        p.put("scenic_id", id);
        return p;
    }

    static RecyclerView firstFilledList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getChildCount() > 0) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = firstFilledList(((android.view.ViewGroup) root).getChildAt(i));
                if (r != null && r.isShown()) return r;
            }
        }
        return null;
    }

    /** The first order row once the list holds the answer (before, the list shows its loading view). */
    static View firstRow(View root) {
        RecyclerView r = firstFilledList(root);
        if (r == null || !(r.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter)
                || ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) r.getAdapter()).getData().isEmpty()) return null;
        RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(0);
        return h == null ? null : h.itemView;
    }

    @Test
    public void ticketOrderOpensDetailAndShowsQr() {
        signIn(true, 10);
        ApiService api = ApiServiceFactory.getApiService();
        api.getScenicDetail(spot("3")).blockingFirst();
        api.getTicketCode(new HashMap<>()).blockingFirst();

        ScenicOrderDetailActivity detail = openTicketOrder();
        assertTrue(texts(detail), texts(detail).contains("西湖风景区"));
        detail.findViewById(R.id.visitor_info).performClick();
        assertTrue(waitFor(() -> latestDialog() != null, 10000));
    }

    /** Opens the newest ticket order from the order list, as a user does. */
    static ScenicOrderDetailActivity openTicketOrder() {
        BillHistoryTabActivity orders = start(BillHistoryTabActivity.class, new Intent().putExtra("index", 0));
        assertTrue(waitFor(() -> firstRow(orders.getWindow().getDecorView()) != null, 10000));
        firstRow(orders.getWindow().getDecorView()).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(ScenicOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        return start(ScenicOrderDetailActivity.class, next);
    }

    @Test
    public void notIssuedTicketOrderShowsToastAndNoQr() {
        signIn(true, 10);
        ApiServiceFactory.getApiService().submitTicketOrder(spot("3")).blockingFirst();
        ScenicOrderDetailActivity detail = openTicketOrder();
        detail.findViewById(R.id.visitor_info).performClick();
        assertEquals("该门票还未出票，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(latestDialog());
    }

    /** Books an added project (unpaid) for a verified user and opens its bill from the order list, as a user does. */
    static BillDetailActivity openProjectBill() {
        signIn(true, 10);
        Map<String, String> p = spot("2");
        p.put("project_id", "201");
        p.put("visit_date", "2099-01-01");
        ApiServiceFactory.getApiService().orderProject(p).blockingFirst();

        BillHistoryTabActivity orders = start(BillHistoryTabActivity.class, new Intent().putExtra("index", 1));
        assertTrue(waitFor(() -> firstRow(orders.getWindow().getDecorView()) != null, 10000));
        firstRow(orders.getWindow().getDecorView()).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), next.getComponent().getClassName());
        return start(BillDetailActivity.class, next);
    }

    @Test
    public void addedProjectOrderOpensBillDetailAndTakesAppeal() {
        BillDetailActivity bill = openProjectBill();
        assertTrue(texts(bill), texts(bill).contains("外滩观光区"));
        bill.findViewById(R.id.apply_appeal).performClick();
        View form = latestDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.appeal_reason)).setText("未能入园");
        ((EditText) form.findViewById(R.id.appeal_mobile)).setText("13800000000");
        assertTrue(clickText(form, "提交申述"));
        assertTrue(waitFor(bill::isFinishing, 10000));
        assertEquals("申诉已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appointmentHistoryListsCancelsAndGivesTicket() {
        signIn(true, 10);
        Map<String, String> p = spot("1");
        p.put("visit_date", "2099-01-01");
        ApiServiceFactory.getApiService().advanceScenic(p).blockingFirst();

        FragmentContainerActivity host = start(FragmentContainerActivity.class,
                new Intent().putExtra("fragment", "appointHistory").putExtra("title", "预约记录"));
        // the list shows its rows once the answer is in (a filled list may still be the empty view)
        assertTrue(texts(host), waitFor(() -> texts(host).contains("长城八达岭景区"), 10000));
        View list = firstFilledList(host.getWindow().getDecorView());
        assertTrue(clickText(list, "取票"));
        assertTrue(waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000));

        assertTrue(texts(host), waitFor(() -> texts(list).contains("取消预约"), 10000));
        assertTrue(clickText(list, "取消预约"));
        assertTrue(clickText(latestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        List<?> left = ApiServiceFactory.getApiService().listAdvance(new HashMap<>()).blockingFirst().getList();
        assertEquals("已取消", ((com.belrerel.tourist.bean.scenic.AppointBean) left.get(0)).getStatus_text());
    }
}
