// Stand-in for SimpleLib (com.cchao.simplelib): TextView drawing its own outlined background; the normal text and stroke colours can be set.
package com.cchao.simplelib.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

public class StateTextView extends AppCompatTextView {
    private GradientDrawable mNormalBackground;

    public StateTextView(Context context) {
        super(context);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNormalTextColor(@ColorInt int color) {
        setTextColor(color);
    }

    /**
     * Outlines the view with a 1dp stroke of the colour.
     */
    public void setNormalStrokeColor(@ColorInt int color) {
        if (mNormalBackground == null) {
            mNormalBackground = new GradientDrawable();
            mNormalBackground.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            setBackground(mNormalBackground);
        }
        mNormalBackground.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
    }
}
