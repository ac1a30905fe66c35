package com.belrerel.tourist.ui.scenic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;

/** The scenic tab with its 预约 (120) and 免预约 (30) lists. */
public class ScenicTabActivityTest extends AppTest {

    @Test
    public void bothListsLoadAfterLocationQuestion() {
        ScenicDetailConfigActivityTest.signIn(false, 0);
        ScenicTabActivity tab = start(ScenicTabActivity.class, new Intent());
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("权限申请"), 10000));
        Dialog ask = latestDialog();
        ask.findViewById(R.id.cancelBtn).performClick();
        // 预约 rows (types 10 / 20) are limited to once a year; 免预约 rows (type 30) are not.
        assertTrue(texts(tab), waitFor(() -> texts(tab).contains("一年限一次") && texts(tab).contains("不限次"), 10000));
        // the lists' city buttons say what they are for before a city is picked
        assertTrue(texts(tab).contains("选择城市"));

        tab.findViewById(R.id.my_bill).performClick();
        // 我的订单 needs real-name verification first.
        assertEquals(UserInfoActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
    }
}
