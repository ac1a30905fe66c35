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

public abstract class AppointItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView actionGetTicket;

  @NonNull
  public final TextView scenicName;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView visitDate;

  @Bindable
  protected com.belrerel.tourist.bean.scenic.AppointBean mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected AppointItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionCancel, TextView actionGetTicket, TextView scenicName, TextView statusText, TextView visitDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionGetTicket = actionGetTicket;
    this.scenicName = scenicName;
    this.statusText = statusText;
    this.visitDate = visitDate;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.scenic.AppointBean bean);

  @Nullable
  public com.belrerel.tourist.bean.scenic.AppointBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AppointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppointItemBinding>inflateInternal(inflater, R.layout.appoint_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppointItemBinding>inflateInternal(inflater, R.layout.appoint_item, null, false, component);
  }

  public static AppointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppointItemBinding)bind(component, view, R.layout.appoint_item);
  }
}
