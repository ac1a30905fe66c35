package com.belrerel.tourist.ui.circle.article;

import static org.junit.Assert.*;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The article feed of a channel; liking needs a login. */
public class ArticleListFragmentTest extends CommunityAppTest {

    public static Map<String, Object> article(Object uid, String title, int type, String channel) {
        Map<String, Object> a = insert("office", "uid", uid, "title", title, "type", type, "channel", channel, "status", 1,
                "content", "<p>" + title + "</p>", "urls_files", List.of(server.getBaseUrl() + "web/cover.jpg"), "share_qty", 0, "browse_qty", 0);
        a.put("link", server.getBaseUrl() + "office/" + a.get("id"));
        return a;
    }

    @Test
    public void showsTheChannelAndLikesOnlyWhenLoggedIn() {
        String author = signUp("13707800001").getId();
        Map<String, Object> lake = article(author, "西湖晨跑心得", 1, "starShare");
        article(author, "别的频道文章", 1, "other");
        loggedOut();
        ArticleListFragment fragment = ArticleListFragment.get("starShare");
        host(fragment);
        assertTrue(waitFor(() -> texts(fragment.getView()).contains("西湖晨跑心得"), 5000));
        assertFalse(texts(fragment.getView()).contains("别的频道文章"));

        RecyclerView list = fragment.getView().findViewById(R.id.recycler);
        TextView like = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.like);
        assertEquals("赞 0", like.getText().toString());
        like.performClick();
        assertEquals("请先登录", toast());

        signUp("13707800002");
        like.performClick();
        assertTrue(waitFor(() -> "赞 1".equals(like.getText().toString()), 5000));
        assertEquals(1, count("like", l -> "office".equals(l.get("kind")) && lake.get("id").equals(l.get("target"))));
    }
}
