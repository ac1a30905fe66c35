package com.belrerel.tourist.mvp.state;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.kennyc.view.MultiStateView;

import helper.ReloadView;
import state.StateView;

/**
 * The app's state layout: 1 network error (tap to reload), 2 empty, 3 loading; the content view is set by its user.
 */
public class ZsCommonStateLayout extends MultiStateView implements StateView {

    public ZsCommonStateLayout(Context context) {
        super(context);
        setViewForState(new NetErrorView(context), VIEW_STATE_ERROR);
        setViewForState(label(context, R.string.simple_state_empty), VIEW_STATE_EMPTY);
        setViewForState(new ZsLoadingViewImpl(context), VIEW_STATE_LOADING);
    }

    public View getViewForState(int state) {
        return getView(state);
    }

    private static TextView label(Context context, int text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public static class NetErrorView extends TextView implements ReloadView {
        public NetErrorView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setText(R.string.simple_state_net_error);
        }

        @Override
        public void setReloadListener(OnClickListener listener) {
            setOnClickListener(listener);
        }
    }
}
