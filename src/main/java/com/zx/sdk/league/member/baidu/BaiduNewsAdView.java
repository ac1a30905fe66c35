package com.zx.sdk.league.member.baidu;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.view.widget.BaseNewsAdView;

/**
 * Baidu's news feed page. Baidu's content SDK is not part of this build, so the page says that no
 * news is available and no reading task starts.
 */
public class BaiduNewsAdView extends BaseNewsAdView {

    public BaiduNewsAdView(Context context, AdInfo adInfo) {
        super(context, adInfo);
        TextView empty = new TextView(context);
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无资讯");
        addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void a(boolean timeUp) {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    public boolean b() {
        return false;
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
