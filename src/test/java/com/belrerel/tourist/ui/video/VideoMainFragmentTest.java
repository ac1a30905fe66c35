package com.belrerel.tourist.ui.video;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.me.account.LoginActivity;

import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import common.app.main.util.SdkHelper;

/** The video tab: the short-video page, and the profile / publish buttons behind the login gate. */
public class VideoMainFragmentTest extends CommunityAppTest {

    @Test
    public void showsHotPageAndGatesMyAndPushOnLogin() {
        loadAppConfig();
        SdkHelper.init();
        VideoMainFragment fragment = new VideoMainFragment();
        FragmentActivity host = host(fragment);
        assertTrue(waitFor(() -> texts(fragment.getView()).contains("热门"), 5000));
        assertFalse(texts(fragment.getView()).contains("直播"));

        fragment.getView().findViewById(R.id.push).performClick();
        Intent login = nextStarted(host);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        String me = signUp("13708300001").getId();
        fragment.getView().findViewById(R.id.my).performClick();
        Intent profile = nextStarted(host);
        assertEquals(VideoProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(me, profile.getStringExtra("uid"));
        fragment.getView().findViewById(R.id.push).performClick();
        assertEquals(VideoPublishActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }
}
