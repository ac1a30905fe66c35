package com.belrerel.tourist.ui.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.devtools.DraftStorage;

/** Settings and logout by the user. */
public class SettingsActivityTest extends AppTest {

    @Before
    public void loggedOut() {
        UserSession.currentUser = null;
        loadAppConfig();
    }

    private String next(SettingsActivity s, int row) {
        s.findViewById(row).performClick();
        Intent i = shadowOf(s).getNextStartedActivity();
        return i.getComponent().getClassName() + (i.hasExtra("web_view_url") ? " " + i.getStringExtra("web_view_url") : "");
    }

    @Test
    public void rowsOpenPagesAndLogoutClearsSession() throws Exception {
        signUp("13900002401");
        SettingsActivity s = start(SettingsActivity.class, new Intent());
        assertTrue(texts(s).contains("V3.3.3"));
        assertEquals(PrivacyPrivilegeActivity.class.getName(), next(s, R.id.privilege));
        assertEquals(CancellationActivity.class.getName(), next(s, R.id.deleteAccountBtn));
        assertTrue(next(s, R.id.personalInfoBtn).endsWith("web/ant_personal_list"));
        assertTrue(next(s, R.id.agreement_field).endsWith("web/ant_agreement"));

        s.findViewById(R.id.lin_logged_out).performClick();
        java.lang.reflect.Field f = SettingsActivity.class.getDeclaredField("mDropOutPop");
        f.setAccessible(true);
        PopupWindow popup = (PopupWindow) f.get(s);
        assertTrue(popup.isShowing());
        assertTrue(texts(popup.getContentView()).contains("确定要退出当前账号吗？"));
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("已退出当前账号", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
        assertEquals("", DraftStorage.get("user_info"));
        assertEquals(10, shadowOf(s).getResultCode());
        assertTrue(s.isFinishing());
    }

    @Test
    public void loggedOutHidesLogoutAndDeleteRows() {
        SettingsActivity s = start(SettingsActivity.class, new Intent());
        assertEquals(View.GONE, s.findViewById(R.id.lin_logged_out).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.deleteAccountBtn).getVisibility());
    }
}
