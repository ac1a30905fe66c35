package com.belrerel.tourist.ui.video.manager;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's visible frame and reports when the soft keyboard opens or closes, with
 * the keyboard height in pixels.
 */
public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mRootView;
    private OnSoftKeyboardChangeListener mListener;
    private int mVisibleHeight;

    public SoftKeyboardWatcher(Activity activity, OnSoftKeyboardChangeListener listener) {
        mRootView = activity.getWindow().getDecorView();
        mListener = listener;
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * A null listener stops the watching.
     */
    public void setOnSoftKeyBoardChangeListener(OnSoftKeyboardChangeListener listener) {
        mListener = listener;
        if (listener == null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        mRootView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.height();
        if (mVisibleHeight == 0) {
            mVisibleHeight = visibleHeight;
            return;
        }
        if (mVisibleHeight == visibleHeight || mListener == null) {
            return;
        }
        // A shrink of more than 200px is the keyboard opening, a growth as large its closing.
        if (mVisibleHeight - visibleHeight > 200) {
            mListener.keyboardShown(mVisibleHeight - visibleHeight);
            mVisibleHeight = visibleHeight;
        } else if (visibleHeight - mVisibleHeight > 200) {
            mListener.keyboardHidden(visibleHeight - mVisibleHeight);
            mVisibleHeight = visibleHeight;
        }
    }

    public interface OnSoftKeyboardChangeListener {
        void keyboardShown(int keyboardHeight);

        void keyboardHidden(int keyboardHeight);
    }
}
