package com.belrerel.tourist.ui.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.master.wxapi.WXPayEntryActivity;
import com.belrerel.tourist.ui.me.account.LoginActivityTest;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** J18 real-name verification from the profile screen. */
public class UserInfoActivityTest extends AppTest {

    @Before
    public void loggedOut() {
        UserSession.currentUser = null;
        MeAntFragmentTest.loadConfig();
    }

    /** The views of the windows shown over the screen (popups), newest last. */
    static View popupView(int id) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> views = (List<View>) f.get(global);
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void freeVerificationEndsNotPassed() {
        LoginActivityTest.signUp("13900001801");
        UserInfoActivity info = start(UserInfoActivity.class, new Intent());
        info.findViewById(R.id.auth_field).performClick();
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("认证失败"), 5000));
        assertFalse(UserSession.getCurrentUser().getIsAuth());
    }

    @Test
    public void paidVerificationAsksToPayAndEndsUnpaid() throws Exception {
        String mobile = "13900001802";
        LoginActivityTest.signUp(mobile);
        synchronized (server.store) {
            server.store.first("user", u -> mobile.equals(u.get("mobile"))).put("_verify_fee", 1.5);
        }
        UserInfoActivity info = start(UserInfoActivity.class, new Intent());
        info.findViewById(R.id.auth_field).performClick();
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("实名认证需支付1.50元"), 5000));
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> false, 300);
        popupView(R.id.rel_alipay).performClick();
        popupView(R.id.apply).performClick();
        assertTrue(waitFor(() -> shadowOf(info).peekNextStartedActivity() != null, 5000));
        Intent result = shadowOf(info).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("code", 0));
        start(WXPayEntryActivity.class, result);
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("支付失败"), 8000));
        assertFalse(UserSession.getCurrentUser().getIsAuth());
    }
}
