package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerel.tourist.R;

public class BillDetailActivityBindingImpl extends BillDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appeal_group, 8);
        sViewsWithIds.put(R.id.visitor_field, 9);
        sViewsWithIds.put(R.id.visitor_linear, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BillDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BillDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scenicName.setTag(null);
        this.image.setTag(null);
        this.address.setTag(null);
        this.ordersn.setTag(null);
        this.totalAmount.setTag(null);
        this.applyAppeal.setTag(null);
        this.cancel.setTag(null);
        setRootTag(root);
        // listeners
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
            setBean((com.belrerel.tourist.bean.order.BillHistoryBean) variable);
        }
        else if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.belrerel.tourist.bean.order.BillHistoryBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrerel.tourist.bean.order.BillHistoryBean bean = mBean;
        android.view.View.OnClickListener click = mClick;
        java.lang.String beanValue0 = null;
        java.lang.String beanValue1 = null;
        java.lang.String beanValue2 = null;
        java.lang.String beanValue3 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.getScenic_name()
                    beanValue0 = bean.getScenic_name();
                    // read bean.getAddress()
                    beanValue1 = bean.getAddress();
                    // read bean.getOrdersn()
                    beanValue2 = bean.getOrdersn();
                    // read bean.getTotal_amount()
                    beanValue3 = bean.getTotal_amount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.scenicName.setOnClickListener(click);
            this.image.setOnClickListener(click);
            this.address.setOnClickListener(click);
            this.applyAppeal.setOnClickListener(click);
            this.cancel.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scenicName, beanValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, beanValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ordersn, beanValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, beanValue3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
