package com.belrerel.tourist.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid with spanCount columns: horizontal offsets between
 * columns, vertical offsets between rows, optionally none above the first row.
 */
public class GridOffsetItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private boolean mHideFirstRowTopOffset;
    private int mVerticalItemOffsets;
    private int mHorizontalItemOffsets;

    public GridOffsetItemDecoration(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }

    public GridOffsetItemDecoration setHideFirstRowTopOffset(boolean hide) {
        mHideFirstRowTopOffset = hide;
        return this;
    }

    public GridOffsetItemDecoration setVerticalItemOffsets(int offset) {
        mVerticalItemOffsets = offset;
        return this;
    }

    public GridOffsetItemDecoration setHorizontalItemOffsets(int offset) {
        mHorizontalItemOffsets = offset;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        // Each cell gives up the same total width, so all columns stay equally wide.
        outRect.left = column * mHorizontalItemOffsets / mSpanCount;
        outRect.right = mHorizontalItemOffsets - (column + 1) * mHorizontalItemOffsets / mSpanCount;
        boolean firstRow = position < mSpanCount;
        outRect.top = firstRow && mHideFirstRowTopOffset ? 0 : mVerticalItemOffsets;
    }
}
