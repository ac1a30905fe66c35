package com.belrerel.tourist.ui.me.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.devtools.DraftStorage;

/** Sign-up and login with an SMS code from the backend stand-in. */
public class LoginActivityTest extends AppTest {

    @Before
    public void loggedOut() {
        UserSession.currentUser = null;
    }

    private LoginActivity open() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        waitFor(() -> false, 300);
        return login;
    }

    private void type(LoginActivity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }

    private static String code(LoginActivity a) {
        return ((android.widget.TextView) a.findViewById(R.id.tv_security_code)).getText().toString();
    }

    @Test
    public void newNumberTurnsToSignUpThenRegistersAndLoginAutoSubmits() {
        String mobile = "13900001201";
        LoginActivity login = open();
        type(login, R.id.mobile, mobile);
        ((android.widget.CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        login.findViewById(R.id.tv_security_code).performClick();
        assertTrue(waitFor(() -> "已发送(60s)".equals(code(login)), 5000));
        waitFor(() -> false, 1100);
        assertEquals("已发送(59s)", code(login));

        // six digits submit a login; the server answers 4008 (not registered) and the form turns to sign-up
        type(login, R.id.ed_security_code, server.getLastSmsCode(mobile));
        assertTrue(waitFor(() -> login.findViewById(R.id.sign_up).getVisibility() == View.VISIBLE, 5000));
        assertEquals("该手机号未注册，请先注册", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.sign_up).performClick();
        assertTrue(waitFor(login::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(mobile, UserSession.getMobile());
        assertTrue(DraftStorage.get("user_info").contains(UserSession.getCurrentUser().getJwt_token()));

        // logged out, the same number logs in: six digits submit at once
        UserSession.logout();
        LoginActivity again = open();
        type(again, R.id.mobile, mobile);
        ((android.widget.CheckBox) again.findViewById(R.id.check_box)).setChecked(true);
        again.findViewById(R.id.tv_security_code).performClick();
        assertTrue(waitFor(() -> server.getLastSmsCode(mobile) != null, 5000));
        type(again, R.id.ed_security_code, server.getLastSmsCode(mobile));
        assertTrue(waitFor(again::isFinishing, 5000));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void formChecksAgreementAndNumberBeforeAnyRequest() {
        LoginActivity login = open();
        login.findViewById(R.id.tv_security_code).performClick();
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mobile, "12345");
        login.findViewById(R.id.tv_security_code).performClick();
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mobile, "13900001202");
        type(login, R.id.ed_security_code, "123456");
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(server.getLastSmsCode("13900001202"));
        assertFalse(login.isFinishing());
    }
}
