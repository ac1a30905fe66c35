package com.belrerel.tourist.manager;

import static com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest.clickText;
import static com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest.signIn;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.master.wxapi.WXPayEntryActivity;
import com.belrerel.tourist.ui.me.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import callback.PayCallback;

/** Paying the real-name fee through Alipay, which ends not paid, and the raw order-sign request. */
public class PayManagerTest extends AppTest {

    @Test
    public void realNameFeeIsPaidThroughAlipayAndEndsNotPaid() {
        UserBean user = signIn(false, 0);
        server.setVerifyFee(user.getMobile(), 2.0);
        UserInfoActivity info = start(UserInfoActivity.class, new Intent());
        info.findViewById(R.id.auth_field).performClick();
        assertTrue(waitFor(() -> latestDialog() != null
                && texts(latestDialog().getWindow().getDecorView()).contains("实名认证需支付2.00元"), 10000));
        assertTrue(clickText(latestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 3000));
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pay.findViewById(R.id.rel_alipay).performClick();
        pay.findViewById(R.id.apply).performClick();
        assertEquals("rp_verify", PayManager.ticketKey);
        assertTrue(waitFor(() -> shadowOf(info).peekNextStartedActivity() != null, 20000));
        Intent result = shadowOf(info).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("code", 0));
    }

    @Test
    public void rawOrderSignAnswersForKnownOrdersOnly() {
        AtomicReference<String> answer = new AtomicReference<>();
        PayManager.requestAlipayOrder("1.00", "nope", "门票", new PayCallback<String>() {
            @Override
            public void onSuccess(String s) {
                answer.set("ok:" + s);
            }

            @Override
            public void onFailure(String msg) {
                answer.set("fail:" + msg);
            }
        });
        assertTrue(waitFor(() -> answer.get() != null, 10000));
        assertEquals("fail:订单不存在", answer.get());
    }
}
