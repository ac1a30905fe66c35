package com.belrerel.tourist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrerel.tourist.R;

import java.util.Random;

import app.devtools.UiUtils;

/**
 * Task start button whose label moves to a random spot across the row on every randomLayout call,
 * so the tap target is never in a fixed place. Taps anywhere on the row reach its click listener.
 */
public class RandomLayoutView extends FrameLayout {
    private static final int[] GRAVITIES = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};
    private final TextView mLabel;
    private final Random mRandom = new Random();

    public RandomLayoutView(Context context) {
        this(context, null);
    }

    public RandomLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLabel = new TextView(context);
        mLabel.setText("开始任务");
        mLabel.setTextColor(getResources().getColor(R.color.white));
        mLabel.setBackgroundColor(getResources().getColor(R.color.themeText));
        int padding = UiUtils.dpToPx(12);
        mLabel.setPadding(padding * 2, padding, padding * 2, padding);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void randomLayout() {
        LayoutParams params = (LayoutParams) mLabel.getLayoutParams();
        params.gravity = GRAVITIES[mRandom.nextInt(GRAVITIES.length)] | Gravity.CENTER_VERTICAL;
        mLabel.setLayoutParams(params);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mLabel.setEnabled(enabled);
        mLabel.setAlpha(enabled ? 1f : 0.5f);
    }
}
