package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public class UserInfoActivityBindingImpl extends UserInfoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 12);
        sViewsWithIds.put(R.id.auth_status, 13);
        sViewsWithIds.put(R.id.auth_warning, 14);
        sViewsWithIds.put(R.id.ad_container, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    // variables
    private ClickForwarder mClickForwarder;

    public UserInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.addressField.setTag(null);
        this.authField.setTag(null);
        this.avatarField.setTag(null);
        this.back.setTag(null);
        this.incomeField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.nicknameField.setTag(null);
        this.payPwdField.setTag(null);
        this.startRule.setTag(null);
        this.touristIdentityField.setTag(null);
        this.wxField.setTag(null);
        this.x5webview.setTag(null);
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
            setBean((com.belrerel.tourist.bean.account.UserBean) variable);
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
    public void setBean(@Nullable com.belrerel.tourist.bean.account.UserBean Bean) {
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
            this.addressField.setOnClickListener(clickForwarder);
            this.authField.setOnClickListener(clickForwarder);
            this.avatarField.setOnClickListener(clickForwarder);
            this.back.setOnClickListener(clickForwarder);
            this.incomeField.setOnClickListener(clickForwarder);
            this.nicknameField.setOnClickListener(clickForwarder);
            this.payPwdField.setOnClickListener(clickForwarder);
            this.startRule.setOnClickListener(clickForwarder);
            this.touristIdentityField.setOnClickListener(clickForwarder);
            this.wxField.setOnClickListener(clickForwarder);
            this.x5webview.setOnClickListener(clickForwarder);
        }
        com.belrerel.tourist.bean.account.UserBean bean = mBean;
        java.lang.String beanAvatar = null;
        java.lang.String beanNickname = null;
        java.lang.String beanAuthText = null;
        java.lang.String beanTouristId = null;
        java.lang.String beanWxAccount = null;
        java.lang.String beanGenderText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.getAvatar()
                    beanAvatar = bean.getAvatar();
                    // read bean.getNickname()
                    beanNickname = bean.getNickname();
                    // read bean.getIsAuth() ? "已认证" : "未认证"
                    beanAuthText = bean.getIsAuth() ? "已认证" : "未认证";
                    // read bean.isHave_nice_number() ? bean.getNice_number() : bean.getAccount()
                    beanTouristId = bean.isHave_nice_number() ? bean.getNice_number() : bean.getAccount();
                    // read bean.getWx_account()
                    beanWxAccount = bean.getWx_account();
                    // read bean.getGender_text()
                    beanGenderText = bean.getGender_text();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            adapter.ImageBindingAdapter.loadImage(this.avatar, beanAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authStatus, beanAuthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanTouristId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, beanWxAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, beanGenderText);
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
