package com.belrerel.tourist.ui.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The 我的 tab, reached from the main screen's bottom bar. */
public class MeAntFragmentTest extends AppTest {
    MainConfigActivity main;

    @Before
    public void loggedOut() {
        UserSession.currentUser = null;
    }

    private View meTab() {
        loadAppConfig();
        main = start(MainConfigActivity.class, new Intent());
        RadioButton tab = find(main.getWindow().getDecorView(), RadioButton.class, r -> "我的".contentEquals(r.getText()));
        tab.performClick();
        assertTrue(waitFor(() -> main.findViewById(R.id.user_field) != null && main.findViewById(R.id.user_field).isShown(), 5000));
        return main.findViewById(R.id.swipe_refresh);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Map<String, Object> serverUser(String mobile) {
        return server.store.userByMobile(mobile);
    }

    @Test
    public void headerShowsUserAndDashboardTotal() {
        signUp("13900001901");
        synchronized (server.store) {
            serverUser("13900001901").put("nickname", "小蚁");
        }
        meTab();
        assertTrue(waitFor(() -> "小蚁".equals(text(R.id.nickname)), 5000));
        assertEquals(UserSession.getCurrentUser().getAccount(), text(R.id.uid));
        assertTrue(waitFor(() -> "0.00".equals(text(R.id.total_coin)), 5000));
    }

    @Test
    public void loggedOutHeaderOpensLogin() {
        meTab();
        assertTrue(main.findViewById(R.id.login_text).isShown());
        // the served config has no new_list page and wbt_show_switch 0
        assertFalse(main.findViewById(R.id.newsll).isShown());
        assertFalse(main.findViewById(R.id.wbtBtn).isShown());
        main.findViewById(R.id.user_field).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void starRefreshRaisesLevelAndRewardIsClaimedOnDismiss() {
        String mobile = "13900002001";
        signUp(mobile);
        synchronized (server.store) {
            serverUser(mobile).put("_energy", 250);
        }
        meTab();
        main.findViewById(R.id.star_text_field).performClick();
        Dialog confirm = latestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> "3".equals(UserSession.getCurrentUser().getLevel()), 5000));
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("30"), 5000));
        latestDialog().dismiss();
        assertTrue(waitFor(() -> coin(mobile) == 30.0, 5000));
    }

    private double coin(String mobile) {
        synchronized (server.store) {
            return ((Number) serverUser(mobile).get("_coin")).doubleValue();
        }
    }

    @Test
    public void copyIdPutsAccountOnClipboard() {
        signUp("13900002101");
        meTab();
        main.findViewById(R.id.user_id_field).performClick();
        String account = UserSession.getCurrentUser().getAccount();
        assertEquals("游客号：" + account + " 已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(account, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void linksOpenConfiguredPages() {
        signUp("13900002201");
        meTab();
        main.findViewById(R.id.nice_number_filed).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(YcWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "web/project_nice_number", web.getStringExtra("web_view_url"));
        main.findViewById(R.id.chat_business).performClick();
        String service = shadowOf(main).getNextStartedActivity().getStringExtra("web_view_url");
        assertTrue(service, service.startsWith(server.getBaseUrl() + "web/service") && service.contains("c1=13900002201"));
        main.findViewById(R.id.chain_app).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("token=" + UserSession.getCurrentUser().getJwt_token()));
        main.findViewById(R.id.profit_field).performClick();
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voucherCodeNeedsRealNameThenShowsCode() {
        String mobile = "13900002301";
        signUp(mobile);
        meTab();
        main.findViewById(R.id.v_code).performClick();
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(UserInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        server.markVerified(mobile, "张三", "110101199001011234");
        UserSession.sendMobileSmsCode();
        assertTrue(waitFor(() -> UserSession.getCurrentUser().getIsAuth(), 5000));
        main.findViewById(R.id.v_code).performClick();
        String prefix = "V" + UserSession.getCurrentUser().getAccount() + "-";
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains(prefix), 5000));
    }
}
