// Stand-in for SimpleLib (com.cchao.simplelib): fixed-height state box (0 content, 1 net error, 2 empty, 3 loading) for a part of a screen.
package com.cchao.simplelib.view.state.field;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cchao.simplelib.R;

public class FieldStateLayout extends FrameLayout {
    private final View mLoadingView;
    private final View mNetErrorView;
    private final View mEmptyView;

    public FieldStateLayout(Context context, int height) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        LayoutInflater.from(context).inflate(R.layout.simple_field_state, this, true);
        mLoadingView = findViewById(R.id.simple_state_loading);
        mNetErrorView = findViewById(R.id.simple_state_net_error);
        mEmptyView = findViewById(R.id.simple_state_empty);
        setViewState(0);
    }

    public void setReloadListener(View.OnClickListener listener) {
        mNetErrorView.setOnClickListener(listener);
    }

    public void setViewState(int state) {
        mLoadingView.setVisibility(state == 3 ? VISIBLE : GONE);
        mNetErrorView.setVisibility(state == 1 ? VISIBLE : GONE);
        mEmptyView.setVisibility(state == 2 ? VISIBLE : GONE);
    }
}
