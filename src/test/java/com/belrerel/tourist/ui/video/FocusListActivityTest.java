package com.belrerel.tourist.ui.video;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.Button;


import com.belrerel.tourist.R;

import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

/** My follow list; its button unfollows, and asks to log in first when logged out. */
public class FocusListActivityTest extends CommunityAppTest {

    @Test
    public void listsWhoIFollowAndUnfollows() {
        String author = signUp("13708500001").getId();
        String me = signUp("13708500002").getId();
        insert("follow", "uid", Integer.parseInt(me), "author_uid", author);
        String nick = (String) user(author).get("nickname");
        FocusListActivity a = start(FocusListActivity.class, new Intent().putExtra("uid", me).putExtra("name", "我"));
        assertTrue(waitFor(() -> texts(a).contains(nick), 5000));
        assertTrue(texts(a).contains("我的关注"));
        // the row opens the author's profile as one I follow
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recycler)).getChildAt(0).performClick();
        Intent profile = nextStarted(a);
        assertEquals(VideoProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getBooleanExtra("Video_Index_isFocus", false));

        Button btn = (Button) feedView(a, R.id.btn_focus);
        btn.performClick();
        assertTrue(waitFor(() -> "取消关注".equals(toast()), 5000));
        assertEquals(0, count("follow", f -> author.equals(String.valueOf(f.get("author_uid")))));

        loggedOut();
        btn.performClick();
        assertEquals("请先登录", toast());
    }
}
