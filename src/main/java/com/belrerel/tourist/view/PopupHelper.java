package com.belrerel.tourist.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made by its Builder. While it shows, the activity behind is dimmed to the
 * builder's background alpha; dismissing restores it.
 */
public class PopupHelper extends PopupWindow {
    private final Context mContext;
    private float mBackgroundAlpha = 1f;

    private PopupHelper(Context context) {
        super(context);
        mContext = context;
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(mBackgroundAlpha);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setWindowAlpha(mBackgroundAlpha);
    }

    private void setWindowAlpha(float alpha) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class Builder {
        private final PopupHelper mPopup;

        public Builder(Context context) {
            mPopup = new PopupHelper(context);
        }

        public Builder setContentView(View view) {
            mPopup.setContentView(view);
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            mPopup.mBackgroundAlpha = alpha;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            mPopup.setOutsideTouchable(touchable);
            mPopup.setFocusable(touchable);
            return this;
        }

        public Builder setSize(int width, int height) {
            mPopup.setWidth(width);
            mPopup.setHeight(height);
            return this;
        }

        public Builder setAnimationStyle(int style) {
            mPopup.setAnimationStyle(style);
            return this;
        }

        public PopupHelper build() {
            return mPopup;
        }
    }
}
