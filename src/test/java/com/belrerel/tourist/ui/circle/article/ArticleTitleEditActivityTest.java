package com.belrerel.tourist.ui.circle.article;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.circle.ArticleItem;
import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import java.util.List;

import app.devtools.JsonUtils;

/** First step: a title and media, checked before the content editor opens. */
public class ArticleTitleEditActivityTest extends CommunityAppTest {

    @Test
    public void needsATitleAndMediaBeforeGoingOn() {
        ArticleTitleEditActivity a = start(ArticleTitleEditActivity.class, new Intent());
        assertTrue(texts(a).contains("发布文章"));
        a.findViewById(R.id.next).performClick();
        assertEquals("请填写标题", toast());
        ((EditText) a.findViewById(R.id.title)).setText("雁荡山攻略");
        assertEquals("5/48", ((android.widget.TextView) a.findViewById(R.id.title_text_limit)).getText().toString());
        a.findViewById(R.id.next).performClick();
        assertEquals("请分享图片或视频", toast());
        assertNull(nextStarted(a));

        // a tap on the add cell opens the picker (which ignores taps within 600 ms of boot time)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        RecyclerView media = a.findViewById(R.id.recycler);
        View add = media.getChildAt(0);
        float x = add.getLeft() + add.getWidth() / 2f, y = add.getTop() + add.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        media.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        media.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent picker = nextStarted(a);
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    @Test
    public void editingKeepsTheArticleMediaAndHandsAllOn() {
        ArticleItem item = JsonUtils.fromJson("{\"id\":\"8\",\"title\":\"旧标题\",\"type\":1,\"content\":\"<p>旧</p>\"}", ArticleItem.class);
        item.setUrls_files(List.of(server.getBaseUrl() + "web/1.jpg"));
        ArticleTitleEditActivity a = start(ArticleTitleEditActivity.class, new Intent().putExtra("json", JsonUtils.toJson(item)));
        assertTrue(texts(a).contains("修改文章"));
        EditText title = a.findViewById(R.id.title);
        assertEquals("旧标题", title.getText().toString());
        title.setText("新标题");
        a.findViewById(R.id.next).performClick();
        idle();
        Intent next = nextStarted(a);
        assertEquals(ArticleContentEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("新标题", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("json").contains(server.getBaseUrl() + "web/1.jpg"));
        assertEquals("<p>旧</p>", JsonUtils.fromJson(next.getStringExtra("json2"), ArticleItem.class).getContent());
    }
}
