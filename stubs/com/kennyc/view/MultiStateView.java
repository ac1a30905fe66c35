// Stand-in for MultiStateView 1.x (com.kennyc.view): a frame that shows one view per state (content, error, empty, loading).
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_UNKNOWN = -1;
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private final SparseArray<View> mStateViews = new SparseArray<>();
    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A child added without a state (from XML or addView) becomes the content view.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mStateViews.get(VIEW_STATE_CONTENT) == null && mStateViews.indexOfValue(child) < 0) {
            mStateViews.put(VIEW_STATE_CONTENT, child);
        }
        super.addView(child, index, params);
        child.setVisibility(child == mStateViews.get(mViewState) ? VISIBLE : GONE);
    }

    public View getView(int state) {
        return mStateViews.get(state);
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        mViewState = state;
        for (int i = 0; i < mStateViews.size(); i++) {
            View view = mStateViews.valueAt(i);
            view.setVisibility(mStateViews.keyAt(i) == state ? VISIBLE : GONE);
        }
    }

    public void setViewForState(View view, int state) {
        setViewForState(view, state, false);
    }

    public void setViewForState(View view, int state, boolean switchToState) {
        View old = mStateViews.get(state);
        if (old != null) {
            removeView(old);
        }
        mStateViews.put(state, view);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view);
        if (switchToState) {
            setViewState(state);
        } else {
            view.setVisibility(state == mViewState ? VISIBLE : GONE);
        }
    }
}
