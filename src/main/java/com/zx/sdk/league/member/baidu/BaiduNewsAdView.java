package com.zx.sdk.league.member.baidu;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.view.widget.BaseNewsAdView;

/**
 * Baidu's news feed page. Baidu's content SDK is not part of this build, so the feed is a plain list of placeholder
 * articles: opening one starts its reading task (b), leaving it ends the reading (a).
 */
public class BaiduNewsAdView extends BaseNewsAdView {
    private final LinearLayout list;
    private final TextView article;

    public BaiduNewsAdView(Context context, AdInfo adInfo) {
        super(context, adInfo);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 1; i <= 5; i++) {
            String id = "news_" + i;
            TextView item = new TextView(context);
            item.setText("资讯 " + i);
            item.setOnClickListener(v -> open(id));
            list.addView(item);
        }
        article = new TextView(context);
        article.setGravity(Gravity.CENTER);
        article.setVisibility(GONE);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(article, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void open(String id) {
        article.setText("资讯内容 " + id);
        article.setVisibility(VISIBLE);
        list.setVisibility(GONE);
        if (listener != null) {
            listener.b(id);
        }
    }

    private void close() {
        article.setVisibility(GONE);
        list.setVisibility(VISIBLE);
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    public void a(boolean timeUp) {
        close();
    }

    @Override
    public boolean b() {
        if (article.getVisibility() != VISIBLE) {
            return false;
        }
        close();
        return true;
    }

    @Override
    public void c() {
        removeAllViews();
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
