package com.belrerel.tourist.ui.circle.ad;

import static org.junit.Assert.*;

import android.content.Intent;

import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

/** The ads I viewed, from the clicks the server recorded for me. */
public class AdViewedActivityTest extends CommunityAppTest {

    @Test
    public void listsOnlyMyViewedAds() {
        String other = signUp("13707500002").getId();
        String me = signUp("13707500001").getId();
        insert("ad_view", "uid", me, "ad_id", 7501, "title", "古镇夜游广告", "link", "http://x.example/a", "image", "");
        insert("ad_view", "uid", other, "ad_id", 7502, "title", "别人看过的广告", "link", "", "image", "");
        AdViewedActivity a = start(AdViewedActivity.class, new Intent());
        assertTrue(waitFor(() -> texts(a).contains("古镇夜游广告"), 5000));
        assertTrue(texts(a).contains("我看过的社区广告"));
        assertFalse(texts(a).contains("别人看过的广告"));
    }
}
