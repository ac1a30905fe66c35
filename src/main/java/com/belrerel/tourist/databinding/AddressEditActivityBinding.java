package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.view.GeneralItemView;

public abstract class AddressEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final GeneralItemView area;

  @NonNull
  public final GeneralItemView detail;

  @NonNull
  public final GeneralItemView mobile;

  @NonNull
  public final GeneralItemView name;

  @NonNull
  public final CheckBox radio;

  @Bindable
  protected com.belrerel.tourist.bean.me.AddressItemBean mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected AddressEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView apply, GeneralItemView area, GeneralItemView detail, GeneralItemView mobile, GeneralItemView name, CheckBox radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.area = area;
    this.detail = detail;
    this.mobile = mobile;
    this.name = name;
    this.radio = radio;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.me.AddressItemBean bean);

  @Nullable
  public com.belrerel.tourist.bean.me.AddressItemBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, null, false, component);
  }

  public static AddressEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressEditActivityBinding)bind(component, view, R.layout.address_edit_activity);
  }
}
