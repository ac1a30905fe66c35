package com.belrerel.tourist.ui.circle.ad;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;


import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import java.util.Map;

/** My ads, and stopping one after confirming. */
public class AdManagerActivityTest extends CommunityAppTest {

    @Test
    public void stopsMyAdAfterConfirm() {
        String me = signUp("13707600001").getId();
        Map<String, Object> ad = AdListFragmentTest.ad(7601, "我的民宿广告", "http://x.example/inn", me);
        AdListFragmentTest.ad(7602, "别人的广告", "http://x.example/other", "99999");
        AdManagerActivity a = start(AdManagerActivity.class, new Intent());
        assertTrue(waitFor(() -> texts(a).contains("我的民宿广告"), 5000));
        assertFalse(texts(a).contains("别人的广告"));

        View stop = feedView(a, R.id.stop);
        stop.performClick();
        assertTrue(dialogTexts().contains("是否确定停止投放"));
        press(OK);
        assertTrue(waitFor(() -> dialogTexts().contains("已停止投放"), 5000));
        assertEquals(0, ad.get("status"));
    }
}
