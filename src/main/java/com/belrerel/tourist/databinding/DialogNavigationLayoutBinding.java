package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class DialogNavigationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmap;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  protected DialogNavigationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmap, TextView tvBaidu, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmap = tvAmap;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNavigationLayoutBinding>inflateInternal(inflater, R.layout.dialog_navigation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNavigationLayoutBinding>inflateInternal(inflater, R.layout.dialog_navigation_layout, null, false, component);
  }

  public static DialogNavigationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNavigationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNavigationLayoutBinding)bind(component, view, R.layout.dialog_navigation_layout);
  }
}
