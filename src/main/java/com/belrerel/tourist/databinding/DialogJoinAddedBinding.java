package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class DialogJoinAddedBinding extends ViewDataBinding {
  @NonNull
  public final EditText describe;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  protected DialogJoinAddedBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText describe, EditText mobile, EditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.mobile = mobile;
    this.name = name;
  }

  @NonNull
  public static DialogJoinAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJoinAddedBinding>inflateInternal(inflater, R.layout.dialog_join_added, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogJoinAddedBinding>inflateInternal(inflater, R.layout.dialog_join_added, null, false, component);
  }

  public static DialogJoinAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinAddedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogJoinAddedBinding)bind(component, view, R.layout.dialog_join_added);
  }
}
