package com.belrerel.tourist.ui.video;

import static org.junit.Assert.*;

import android.content.Intent;

import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

/** The gift log: gifts I gave and got, no one else's. */
public class MyGiftListActivityTest extends CommunityAppTest {

    @Test
    public void listsMyGiftLog() {
        String other = signUp("13708600002").getId();
        String me = signUp("13708600001").getId();
        insert("gift_log", "uid", Integer.parseInt(me), "to_uid", Integer.parseInt(other), "gift_name", "鲜花", "gift_coin", 1);
        insert("gift_log", "uid", Integer.parseInt(other), "to_uid", Integer.parseInt(me), "gift_name", "游船票", "gift_coin", 5);
        insert("gift_log", "uid", Integer.parseInt(other), "to_uid", 424242, "gift_name", "别人的礼物", "gift_coin", 5);
        MyGiftListActivity a = start(MyGiftListActivity.class, new Intent());
        assertTrue(waitFor(() -> a.mGiftAdapter.getData().size() == 2, 5000));
        assertTrue(texts(a).contains("礼物记录"));
        assertEquals("游船票", a.mGiftAdapter.getData().get(0).getGift_name());
    }
}
