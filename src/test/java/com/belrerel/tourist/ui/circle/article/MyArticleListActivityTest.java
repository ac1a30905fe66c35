package com.belrerel.tourist.ui.circle.article;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;


import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import java.util.Map;

/** My articles: only mine are listed; one is deleted after confirming. */
public class MyArticleListActivityTest extends CommunityAppTest {

    @Test
    public void listsMyArticlesAndDeletesOne() {
        String other = signUp("13707900002").getId();
        ArticleListFragmentTest.article(other, "别人的文章", 2, "starShare");
        String me = signUp("13707900001").getId();
        Map<String, Object> mine = ArticleListFragmentTest.article(me, "我的千岛湖游记", 2, "starShare");
        MyArticleListActivity a = start(MyArticleListActivity.class, new Intent());
        assertTrue(waitFor(() -> texts(a).contains("我的千岛湖游记"), 5000));
        assertFalse(texts(a).contains("别人的文章"));

        View option = feedView(a, R.id.option);
        option.performClick();
        idle();
        latestDialog().findViewById(R.id.delete).performClick();
        idle();
        assertTrue(dialogTexts().contains("确定删除该心情"));
        press(OK);
        assertTrue(waitFor(() -> Integer.valueOf(-1).equals(mine.get("status")), 5000));
        assertTrue(waitFor(() -> !texts(a).contains("我的千岛湖游记"), 5000));
    }
}
