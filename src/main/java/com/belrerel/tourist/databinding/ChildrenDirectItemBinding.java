package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class ChildrenDirectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView leaveTaskText;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout root;

  @Bindable
  protected com.belrerel.tourist.bean.me.ChildrenResp.ItemBean mBean;

  protected ChildrenDirectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createTime, TextView leaveTaskText, TextView mobile, TextView nickname, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.leaveTaskText = leaveTaskText;
    this.mobile = mobile;
    this.nickname = nickname;
    this.root = root;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.me.ChildrenResp.ItemBean bean);

  @Nullable
  public com.belrerel.tourist.bean.me.ChildrenResp.ItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ChildrenDirectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildrenDirectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildrenDirectItemBinding>inflateInternal(inflater, R.layout.children_direct_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChildrenDirectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildrenDirectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChildrenDirectItemBinding>inflateInternal(inflater, R.layout.children_direct_item, null, false, component);
  }

  public static ChildrenDirectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildrenDirectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildrenDirectItemBinding)bind(component, view, R.layout.children_direct_item);
  }
}
