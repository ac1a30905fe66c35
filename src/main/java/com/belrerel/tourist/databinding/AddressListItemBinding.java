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

public abstract class AddressListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @Bindable
  protected com.belrerel.tourist.bean.me.AddressItemBean mBean;

  protected AddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detail, TextView mobile, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.mobile = mobile;
    this.name = name;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.me.AddressItemBean bean);

  @Nullable
  public com.belrerel.tourist.bean.me.AddressItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, R.layout.address_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, R.layout.address_list_item, null, false, component);
  }

  public static AddressListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressListItemBinding)bind(component, view, R.layout.address_list_item);
  }
}
