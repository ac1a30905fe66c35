package com.belrerel.tourist.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Row divider drawn with the drawable given through setDrawable.
 */
public class YcDividerItemDecoration extends DividerItemDecoration {

    public YcDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
