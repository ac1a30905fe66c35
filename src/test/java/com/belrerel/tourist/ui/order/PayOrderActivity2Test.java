package com.belrerel.tourist.ui.order;

import static com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest.signIn;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.order.OrderAdapterBean;
import com.belrerel.tourist.master.wxapi.WXPayEntryActivity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.devtools.JsonUtils;

/** Confirming a ticket order, paying it (which ends not paid), and the pay-to page. */
public class PayOrderActivity2Test extends AppTest {

    @Test
    public void confirmedOrderIsSubmittedAndPaymentEndsNotPaid() {
        signIn(true, 0);
        OrderAdapterBean order = new OrderAdapterBean();
        order.setScenicId("3");
        order.setScenicName("西湖风景区");
        order.setProductName("成人票");
        order.setGoodsType("1");
        order.setOriginalPrice("1.5");
        order.setCurrentPrice("1.0");
        order.setVisitTime("2099-01-01");
        SubmitOrderActivity submit = start(SubmitOrderActivity.class, new Intent().putExtra("json", JsonUtils.toJson(order)));
        assertTrue(texts(submit), texts(submit).contains("张三"));
        submit.findViewById(R.id.apply).performClick();
        Intent next = shadowOf(submit).getNextStartedActivity();
        assertEquals(PayOrderActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("1.5", JsonUtils.fromJson(next.getStringExtra("json"), OrderAdapterBean.class).getTotalAmount());

        PayOrderActivity2 pay = start(PayOrderActivity2.class, next);
        pay.findViewById(R.id.tv_pay).performClick();
        TextView number = pay.findViewById(R.id.my_order_number);
        assertTrue(waitFor(() -> number.getText().length() > 0, 10000));
        assertTrue(waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null, 20000));
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("code", 0));
    }

    @Test
    public void subtractWithNoVisitorKeepsTheListEmpty() {
        signIn(false, 0);
        SubmitOrderActivity submit = start(SubmitOrderActivity.class, new Intent().putExtra("json", "{}"));
        submit.findViewById(R.id.subtract).performClick();
        assertEquals(0, ((ViewGroup) submit.findViewById(R.id.visitor_linear)).getChildCount());
    }

    @Test
    public void unpaidBillIsPaidUnderItsOwnNumberThroughWeChat() throws Exception {
        BillDetailActivity bill = BillHistoryTabActivityTest.openProjectBill();
        bill.findViewById(R.id.cancel).performClick();
        Intent next = shadowOf(bill).getNextStartedActivity();
        String ordersn = next.getStringExtra("ordersn");

        PayOrderActivity2 pay = start(PayOrderActivity2.class, next);
        // WeChat is not installed here: the request the screen's API is handed is what is checked.
        List<PayReq> sent = new ArrayList<>();
        Field api = PayOrderActivity2.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(pay, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendReq")) sent.add((PayReq) args[0]);
            return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
        }));
        pay.findViewById(R.id.rel_wechat).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        assertEquals(ordersn, ((TextView) pay.findViewById(R.id.my_order_number)).getText().toString());
        assertTrue(waitFor(() -> !sent.isEmpty(), 10000));
        assertEquals("wx" + ordersn, sent.get(0).prepayId);
        assertEquals("Sign=WXPay", sent.get(0).packageValue);
    }

    @Test
    public void payToPageShowsItsAmounts() {
        PayProductActivity page = start(PayProductActivity.class, new Intent().putExtra("json", "{}"));
        assertTrue(texts(page), texts(page).contains("付款至"));
        page.findViewById(R.id.discount_select_field).performClick();
        assertTrue(texts(page), texts(page).contains("234") && texts(page).contains("122224"));
    }
}
