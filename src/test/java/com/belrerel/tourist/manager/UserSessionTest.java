package com.belrerel.tourist.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.ui.me.SettingsActivity;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.net.ApiServiceFactory;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;

/** Session gates and user / dashboard refresh. */
public class UserSessionTest extends AppTest {

    @Before
    public void loggedOut() {
        UserSession.currentUser = null;
    }

    @Test
    public void gatesSendToLoginThenToRealName() {
        SettingsActivity host = start(SettingsActivity.class, new Intent());
        assertTrue(UserSession.needsLogin(host));
        Intent login = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        signUp("13900001301");
        assertFalse(UserSession.needsLogin(host));
        assertTrue(UserSession.needsAuthentication(host));
        assertEquals(UserInfoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());

        server.markVerified("13900001301", "李四", "110101199001011234");
        UserSession.sendMobileSmsCode();
        assertTrue(waitFor(() -> UserSession.getCurrentUser().getIsAuth(), 5000));
        assertFalse(UserSession.needsAuthentication(host));
    }

    @Test
    public void refreshesUserAndDashboardKeepingToken() {
        String mobile = "13900001401";
        signUp(mobile);
        String token = UserSession.getCurrentUser().getJwt_token();
        synchronized (server.store) {
            Map<String, Object> u = server.store.userByMobile(mobile);
            u.put("nickname", "新昵称");
        }
        String[] tax = {null};
        UserSession.loadDashBoard(t -> tax[0] = t);
        assertTrue(waitFor(() -> tax[0] != null, 5000));
        assertEquals("0.00", tax[0]);
        assertEquals("新昵称", UserSession.getCurrentUser().getNickname());
        assertEquals(token, UserSession.getCurrentUser().getJwt_token());
        assertTrue(app.devtools.DraftStorage.get("user_info").contains("新昵称"));
    }

    @Test
    public void userInfoReplyWithoutTokenKeepsTheStoredToken() throws Exception {
        String token = signUp("13900001502").getJwt_token();
        RespBean<UserBean> reply = ApiServiceFactory.getApiService().sendSmsCode(Map.of("mobile", "13900001502")).blockingFirst();
        reply.getData().setJwt_token(null);
        UserSession.handleUserInfoResult(reply);
        assertEquals(token, UserSession.getCurrentUser().getJwt_token());
    }
}
