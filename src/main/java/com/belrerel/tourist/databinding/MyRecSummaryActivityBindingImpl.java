package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public class MyRecSummaryActivityBindingImpl extends MyRecSummaryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_child_uid, 8);
        sViewsWithIds.put(R.id.child_info, 9);
        sViewsWithIds.put(R.id.child_auth_status, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    // variables
    private ClickForwarder mClickForwarder;

    public MyRecSummaryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MyRecSummaryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.back.setTag(null);
        this.childClose.setTag(null);
        this.contributionRule.setTag(null);
        this.directDetail.setTag(null);
        this.indirectDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.myContributionField.setTag(null);
        this.searchChild.setTag(null);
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
            setBean((com.belrerel.tourist.bean.me.RecSummary) variable);
        }
        else if (3 == variableId) {
            setChild((com.belrerel.tourist.bean.me.ChildrenResp.ItemBean) variable);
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
    public void setBean(@Nullable com.belrerel.tourist.bean.me.RecSummary Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setChild(@Nullable com.belrerel.tourist.bean.me.ChildrenResp.ItemBean Child) {
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            this.back.setOnClickListener(clickForwarder);
            this.childClose.setOnClickListener(clickForwarder);
            this.contributionRule.setOnClickListener(clickForwarder);
            this.directDetail.setOnClickListener(clickForwarder);
            this.indirectDetail.setOnClickListener(clickForwarder);
            this.myContributionField.setOnClickListener(clickForwarder);
            this.searchChild.setOnClickListener(clickForwarder);
        }
        com.belrerel.tourist.bean.me.RecSummary bean = mBean;
        java.lang.String beanDirectNum = null;
        java.lang.String beanIndirectNum = null;
        java.lang.String beanContribution = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (bean != null) {
                    // read bean.getDirect_num()
                    beanDirectNum = bean.getDirect_num();
                    // read bean.getIndirect_num()
                    beanIndirectNum = bean.getIndirect_num();
                    // read bean.getContribution()
                    beanContribution = bean.getContribution();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanDirectNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanIndirectNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanContribution);
        }
        com.belrerel.tourist.bean.me.ChildrenResp.ItemBean child = mChild;
        java.lang.String childNickname = null;
        java.lang.String childMobile = null;
        java.lang.String childCreateTime = null;
        java.lang.String childAuthStatusText = null;
        java.lang.String childLeaveTaskText = null;

        if ((dirtyFlags & 0xaL) != 0) {
                if (child != null) {
                    // read child.getNickname()
                    childNickname = child.getNickname();
                    // read child.getMobile()
                    childMobile = child.getMobile();
                    // read child.getCreate_time()
                    childCreateTime = child.getCreate_time();
                    // read child.getAuth_status() == 0 ? "未实名" : "已实名"
                    childAuthStatusText = child.getAuth_status() == 0 ? "未实名" : "已实名";
                    // read child.getLeave_task_text()
                    childLeaveTaskText = child.getLeave_task_text();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, childNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, childMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, childCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childAuthStatus, childAuthStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, childLeaveTaskText);
            this.childInfo.setVisibility(child != null ? android.view.View.VISIBLE : android.view.View.GONE);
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
        flag 1 (0x2L): child
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
