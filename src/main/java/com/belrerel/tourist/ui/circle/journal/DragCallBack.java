/*
 * Lets the user long-press a picture item, drag it in any direction to reorder it, and delete it
 * by dropping it near the bottom of the screen. onSelectedChanged raises and enlarges the held
 * item and tells the DragListener that dragging began. onChildDraw then checks each frame against
 * the delete zone. onMove swaps entries in mMediaList and moves the adapter rows to match.
 * clearView restores the item and resets the listener. The listener is optional, and without it
 * the delete check is skipped.
 */
package com.belrerel.tourist.ui.circle.journal;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

import app.devtools.Logger;
import app.devtools.UiUtils;

public class DragCallBack extends ItemTouchHelper.Callback {
    private int dragFlags;
    public DragListener dragListener;
    /**
     * 手指是否抬起
     */
    private boolean isTouchUp;
    /**
     * 父容器在屏幕上的纵坐标
     */
    int parentHeight = -1;
    List<LocalMedia> mMediaList;
    BaseQuickAdapter adapter;

    public DragCallBack(BaseQuickAdapter adapter, List<LocalMedia> mediaList) {
        this.mMediaList = mediaList;
        this.adapter = adapter;
        this.adapter.notifyDataSetChanged();
        initData();
        if (dragListener != null) {
            dragListener.clearView();
        }
    }

    /**
     * Returns the listener flags and the release flag to the not-dragging state; called at setup,
     * after a drop-delete, and in clearView.
     */
    private void initData() {
        if (null != dragListener) {
            dragListener.setOverDelete(false);
            dragListener.setDragging(false);
        }
        isTouchUp = false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        initData();
        if (dragListener != null) {
            dragListener.clearView();
        }
        // Undoes the raised look set in onSelectedChanged so a recycled view does not keep it.
        viewHolder.itemView.setElevation(0);
        viewHolder.itemView.setScaleY(1f);
        viewHolder.itemView.setScaleX(1f);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        isTouchUp = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    /**
     * Returns x, y, width and height; the size comes from an UNSPECIFIED measure, so it is the
     * view's natural size, not its laid-out size.
     */
    public int[] getLocation(View view) {
        int[] result = new int[4];
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        result[0] = location[0];
        result[1] = location[1];
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        result[2] = view.getMeasuredWidth();
        result[3] = view.getMeasuredHeight();
        return result;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Allows dragging in all four directions; swipe flags are 0, so onSwiped is never reached.
        dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (null == dragListener) {
            return;
        }
        if (-1 == parentHeight) {
            int[] location = getLocation(recyclerView);
            parentHeight = location[1];
        }
        // 已拖动到距离屏幕底部70dp以内
        if (parentHeight + dY >= UiUtils.getScreenHeight() - viewHolder.itemView.getBottom() - UiUtils.dpToPx(70.0F)) {
            dragListener.setOverDelete(true);
            // Removes the item only once the finger is up; returning before super keeps the
            // removed row from being drawn at the offset.
            if (isTouchUp) {
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                adapter.remove(viewHolder.getAdapterPosition());
                initData();
                return;
            }
        } else {
            // An item hidden by a drop-delete that draws outside the zone also clears the dragging
            // flag.
            if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                dragListener.setDragging(false);
            }
            dragListener.setOverDelete(false);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        Logger.debug("debug onMove fromPosition=" + fromPosition + " toPosition=" + toPosition);
        // The last list entry is fixed: it can neither be moved nor replaced.
        if (toPosition == (mMediaList.size() - 1) || mMediaList.size() - 1 == fromPosition) {
            return false;
        }
        //交换位置
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mMediaList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mMediaList, i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if (null != dragListener) {
                dragListener.setDragging(true);
            }
        }
        // 托动时加阴影效果
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setElevation(10);
            viewHolder.itemView.setScaleY(1.2f);
            viewHolder.itemView.setScaleX(1.2f);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public interface DragListener {
        void setOverDelete(boolean overDelete);

        void setDragging(boolean dragging);

        void clearView();
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }
}
