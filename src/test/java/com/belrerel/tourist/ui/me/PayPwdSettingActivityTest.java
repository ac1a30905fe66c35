package com.belrerel.tourist.ui.me;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;



/** Setting the pay password with the SMS code. */
public class PayPwdSettingActivityTest extends AppTest {

    static void type(PayPwdSettingActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void setsPasswordWithSmsCode() {
        String mobile = "13607250141";
        signUp(mobile);

        PayPwdSettingActivity a = start(PayPwdSettingActivity.class, new Intent());
        a.findViewById(R.id.send_verify_code).performClick();
        assertTrue(waitFor(() -> ((TextView) a.findViewById(R.id.send_verify_code)).getText().toString().endsWith(" s"), 5000));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("验证码已发送"));

        type(a, R.id.set_pwd, "12345");
        a.findViewById(R.id.apply).performClick();
        assertEquals("支付密码必须是6位数字", ShadowToast.getTextOfLatestToast());
        type(a, R.id.set_pwd, "246802");
        type(a, R.id.set_pwd_again, "246801");
        a.findViewById(R.id.apply).performClick();
        assertEquals("两次输入的支付密码不一致", ShadowToast.getTextOfLatestToast());

        type(a, R.id.set_pwd_again, "246802");
        type(a, R.id.verify_code, server.getLastSmsCode(mobile));
        a.findViewById(R.id.apply).performClick();
        assertTrue(waitFor(a::isFinishing, 5000));
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("246802", server.store.userByMobile(mobile).get("_pay_pwd"));
    }
}
