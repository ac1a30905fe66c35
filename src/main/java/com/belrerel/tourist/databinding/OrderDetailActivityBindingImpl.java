package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public class OrderDetailActivityBindingImpl extends OrderDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advance_tip, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private ClickForwarder mClickForwarder;

    public OrderDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.addressField.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.scenicName.setTag(null);
        this.visitorInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setBean((com.belrerel.tourist.bean.order.ScenicOrder) variable);
        }
        else if (34 == variableId) {
            setUser((com.belrerel.tourist.bean.account.UserBean) variable);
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
    public void setBean(@Nullable com.belrerel.tourist.bean.order.ScenicOrder Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.belrerel.tourist.bean.account.UserBean User) {
        this.mUser = User;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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

        if ((dirtyFlags & 0xcL) != 0) {
                if (click != null) {
                    // read click::onClick
                    clickForwarder = (((mClickForwarder == null) ? (mClickForwarder = new ClickForwarder()) : mClickForwarder)).setValue(click);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.addressField.setOnClickListener(clickForwarder);
            this.image.setOnClickListener(clickForwarder);
            this.scenicName.setOnClickListener(clickForwarder);
            this.visitorInfo.setOnClickListener(clickForwarder);
        }
        com.belrerel.tourist.bean.order.ScenicOrder bean = mBean;
        java.lang.String beanScenicName = null;
        java.lang.String beanAddress = null;
        java.lang.String beanOrdersn = null;
        java.lang.String beanTotalAmount = null;
        java.lang.String beanCreateTime = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (bean != null) {
                    // read bean.getScenic_name()
                    beanScenicName = bean.getScenic_name();
                    // read bean.getAddress()
                    beanAddress = bean.getAddress();
                    // read bean.getOrdersn()
                    beanOrdersn = bean.getOrdersn();
                    // read bean.getTotal_amount()
                    beanTotalAmount = bean.getTotal_amount();
                    // read bean.getCreate_time()
                    beanCreateTime = bean.getCreate_time();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scenicName, beanScenicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressField, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanOrdersn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanCreateTime);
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
        flag 1 (0x2L): user
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
