package com.belrerel.tourist.ui.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.master.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** Real-name verification from the profile screen. */
public class UserInfoActivityTest extends AppTest {

    @Before
    public void loggedOut() {
        UserSession.currentUser = null;
        loadAppConfig();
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
        signUp("13900001801");
        UserInfoActivity info = start(UserInfoActivity.class, new Intent());
        info.findViewById(R.id.auth_field).performClick();
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("认证失败"), 5000));
        assertFalse(UserSession.getCurrentUser().getIsAuth());
    }

    @Test
    public void paidVerificationAsksToPayAndEndsUnpaid() throws Exception {
        String mobile = "13900001802";
        signUp(mobile);
        server.setVerifyFee(mobile, 1.5);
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
    private static void typeAndConfirm(String text) {
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) latestDialog();
        ((android.widget.EditText) d.findViewById(R.id.edit)).setText(text);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Object stored(String mobile, String key) {
        synchronized (server.store) {
            return server.store.userByMobile(mobile).get(key);
        }
    }

    /** Nickname, gender and WeChat id reach the server and show again after the reload on resume. */
    @Test
    public void profileEditsAreSavedAndShownAfterReload() throws Exception {
        String mobile = "13707310001";
        signUp(mobile);
        org.robolectric.android.controller.ActivityController<UserInfoActivity> c = startController(UserInfoActivity.class, new Intent());
        UserInfoActivity info = c.get();
        info.findViewById(R.id.nickname_field).performClick();
        typeAndConfirm("小游");
        assertTrue(waitFor(() -> "小游".equals(stored(mobile, "nickname")), 5000));
        info.findViewById(R.id.x5webview).performClick();
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(waitFor(() -> "0".equals(stored(mobile, "gender")), 5000));
        info.findViewById(R.id.wx_field).performClick();
        typeAndConfirm("wx_you");
        assertTrue(waitFor(() -> "wx_you".equals(stored(mobile, "wx_account")), 5000));

        c.pause().resume();
        assertTrue(waitFor(() -> texts(info).contains("小游 | ") && texts(info).contains("wx_you") && texts(info).contains("女"), 5000));

        info.findViewById(R.id.tourist_identity_field).performClick();
        assertTrue(waitFor(() -> {
            try {
                return popupView(R.id.iv_qr_code) != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 5000));
    }

    /** An empty WeChat id is not sent; the star rule opens its web page. */
    @Test
    public void emptyWeChatIdIsIgnored() {
        String mobile = "13707310002";
        signUp(mobile);
        UserInfoActivity info = start(UserInfoActivity.class, new Intent());
        info.findViewById(R.id.wx_field).performClick();
        typeAndConfirm("");
        waitFor(() -> false, 500);
        assertEquals("", stored(mobile, "wx_account"));
        info.findViewById(R.id.start_rule).performClick();
        Intent web = shadowOf(info).getNextStartedActivity();
        assertTrue(web.getStringExtra("web_view_url").endsWith("ant_rule_star"));
    }
}
