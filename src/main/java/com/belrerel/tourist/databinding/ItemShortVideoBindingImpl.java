package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public class ItemShortVideoBindingImpl extends ItemShortVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 9);
        sViewsWithIds.put(R.id.cover, 10);
        sViewsWithIds.put(R.id.pause, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ClickForwarder mClickForwarder;

    public ItemShortVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShortVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.focus.setTag(null);
        this.foreignLinkContainer.setTag(null);
        this.gift.setTag(null);
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.tvComment.setTag(null);
        this.tvNickName.setTag(null);
        this.videoLike.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((com.belrerel.tourist.bean.video.VideoListBean) variable);
        }
        else if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.belrerel.tourist.bean.video.VideoListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        ClickForwarder clickForwarder = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (click != null) {
                    // read click::onClick
                    clickForwarder = (((mClickForwarder == null) ? (mClickForwarder = new ClickForwarder()) : mClickForwarder)).setValue(click);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.focus.setOnClickListener(clickForwarder);
            this.foreignLinkContainer.setOnClickListener(clickForwarder);
            this.gift.setOnClickListener(clickForwarder);
            this.ivHeader.setOnClickListener(clickForwarder);
            this.share.setOnClickListener(clickForwarder);
            this.tvComment.setOnClickListener(clickForwarder);
            this.tvNickName.setOnClickListener(clickForwarder);
            this.videoLike.setOnClickListener(clickForwarder);
        }
        com.belrerel.tourist.bean.video.VideoListBean bean = mBean;
        java.lang.String beanLikeText = null;
        java.lang.String beanCommentQtyText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.like_text ?? String.valueOf(bean.like_qty)
                    beanLikeText = bean.getLike_text() != null ? bean.getLike_text() : String.valueOf(bean.getLike_qty());
                    // read bean.comment_qty_text ?? String.valueOf(bean.comment_qty)
                    beanCommentQtyText = bean.getComment_qty_text() != null ? bean.getComment_qty_text() : String.valueOf(bean.getComment_qty());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoLike, beanLikeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, beanCommentQtyText);
        }
    }
    // Listener Stub Implementations
    public static class ClickForwarder implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public ClickForwarder setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
