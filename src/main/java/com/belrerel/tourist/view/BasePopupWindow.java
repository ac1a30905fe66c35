package com.belrerel.tourist.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * Popup base: the constructor has the subclass build rootView (initViews), sets it as the content
 * and lets the subclass size the window (setupWindow). refreshContent updates shown data.
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected Context context;
    protected android.view.View rootView;

    public BasePopupWindow(Activity activity) {
        super(activity);
        context = activity;
        initViews();
        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable(0));
        setupWindow();
    }

    public abstract void initViews();

    public void setupWindow() {
    }

    public void refreshContent() {
    }
}
