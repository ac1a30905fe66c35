package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerel.tourist.R;

public class FragmentTickentBindingImpl extends FragmentTickentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.platform_subsidy_now, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTickentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTickentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coinField.setTag(null);
        this.coin.setTag(null);
        this.coinRule.setTag(null);
        this.stockField.setTag(null);
        this.stock.setTag(null);
        this.contributionField.setTag(null);
        this.contributionRule.setTag(null);
        this.pointsField.setTag(null);
        this.energy.setTag(null);
        this.rateTxt.setTag(null);
        this.subsidyRule.setTag(null);
        this.transIn.setTag(null);
        this.transOut.setTag(null);
        this.transUnit.setTag(null);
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
            setBean((com.belrerel.tourist.bean.coin.CoinInfo) variable);
        }
        else if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.belrerel.tourist.bean.coin.CoinInfo Bean) {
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
        com.belrerel.tourist.bean.coin.CoinInfo bean = mBean;
        android.view.View.OnClickListener click = mClick;
        java.lang.String beanValue0 = null;
        java.lang.String beanValue1 = null;
        java.lang.String beanValue2 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.getCoin()
                    beanValue0 = bean.getCoin();
                    // read bean.getStock()
                    beanValue1 = bean.getStock();
                    // read bean.getEnergy()
                    beanValue2 = bean.getEnergy();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.coinField.setOnClickListener(click);
            this.coinRule.setOnClickListener(click);
            this.stockField.setOnClickListener(click);
            this.contributionField.setOnClickListener(click);
            this.contributionRule.setOnClickListener(click);
            this.pointsField.setOnClickListener(click);
            this.rateTxt.setOnClickListener(click);
            this.subsidyRule.setOnClickListener(click);
            this.transIn.setOnClickListener(click);
            this.transOut.setOnClickListener(click);
            this.transUnit.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, beanValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, beanValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.energy, beanValue2);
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
