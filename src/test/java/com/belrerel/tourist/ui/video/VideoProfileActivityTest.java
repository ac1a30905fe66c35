package com.belrerel.tourist.ui.video;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.belrerel.tourist.R;

import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

/** Another user's video profile: counts on the tabs, follow / unfollow, the follow list; an unknown user. */
public class VideoProfileActivityTest extends CommunityAppTest {

    @Test
    public void followsTheAuthorAndOpensTheFollowList() {
        String author = signUp("13708400001").getId();
        video(author, "太湖日落");
        signUp("13708400002");
        VideoProfileActivity a = start(VideoProfileActivity.class, new Intent().putExtra("uid", author));
        assertTrue(waitFor(() -> texts(a).contains("作品 1"), 5000));
        TextView follow = a.findViewById(R.id.follow);
        assertEquals("+ 关注", follow.getText().toString());

        follow.performClick();
        assertTrue(waitFor(() -> "取消关注".equals(follow.getText().toString()), 5000));
        assertEquals("已关注", toast());
        assertEquals(1, count("follow", f -> author.equals(String.valueOf(f.get("author_uid")))));
        follow.performClick();
        assertTrue(waitFor(() -> "+ 关注".equals(follow.getText().toString()), 5000));

        a.findViewById(R.id.ll_focus).performClick();
        Intent list = nextStarted(a);
        assertEquals(FocusListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(author, list.getStringExtra("uid"));
    }

    @Test
    public void unknownUserLoadsNothingAndSaysSo() {
        VideoProfileActivity a = start(VideoProfileActivity.class, new Intent().putExtra("uid", "987654"));
        waitFor(() -> false, 500);
        a.findViewById(R.id.ll_focus).performClick();
        idle();
        assertEquals("网络异常，请稍后重试", toast());
        assertNull(nextStarted(a));
    }
}
