package com.belrerel.tourist.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The earn-points page: sign-in strip and portals; the reward ad pays the day's sign-in reward. */
public class MakeCoinFragmentTest extends AppTest {

    @Test
    public void rewardAdOnTheTaskPortalPaysTheSignInReward() {
        appStarted();
        UserBean user = signUp("13955503001", false);
        MainConfigActivity host = start(MainConfigActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainConfigActivity.class));
        MakeCoinFragment page = new MakeCoinFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(waitFor(() -> texts(page.getView()).contains("去完成"), 5000));
        assertTrue(texts(page.getView()), texts(page.getView()).contains("今天") && texts(page.getView()).contains("+0.10"));

        find(page.getView(), "去完成").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        latestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(waitFor(() -> "签到成功，获得门票0.10".equals(ShadowToast.getTextOfLatestToast()), 8000));
        synchronized (server.store) {
            assertNotNull(server.store.first("sign_day", x -> Store.eq(x.get("uid"), user.getId())));
        }
    }
}
