package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class ChildrenItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView idCardName;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView nickname;

  @Bindable
  protected com.belrerel.tourist.bean.me.ChildrenResp.ItemBean mBean;

  protected ChildrenItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createTime, TextView idCardName, TextView mobile, TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.idCardName = idCardName;
    this.mobile = mobile;
    this.nickname = nickname;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.me.ChildrenResp.ItemBean bean);

  @Nullable
  public com.belrerel.tourist.bean.me.ChildrenResp.ItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ChildrenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildrenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildrenItemBinding>inflateInternal(inflater, R.layout.children_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChildrenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildrenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChildrenItemBinding>inflateInternal(inflater, R.layout.children_item, null, false, component);
  }

  public static ChildrenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildrenItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildrenItemBinding)bind(component, view, R.layout.children_item);
  }
}
