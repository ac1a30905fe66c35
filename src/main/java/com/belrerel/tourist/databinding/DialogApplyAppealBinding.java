package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class DialogApplyAppealBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final EditText appealMobile;

  @NonNull
  public final EditText appealReason;

  @NonNull
  public final CheckBox checkBox;

  protected DialogApplyAppealBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText account, EditText appealMobile, EditText appealReason, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.appealMobile = appealMobile;
    this.appealReason = appealReason;
    this.checkBox = checkBox;
  }

  @NonNull
  public static DialogApplyAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyAppealBinding>inflateInternal(inflater, R.layout.dialog_apply_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyAppealBinding>inflateInternal(inflater, R.layout.dialog_apply_appeal, null, false, component);
  }

  public static DialogApplyAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyAppealBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogApplyAppealBinding)bind(component, view, R.layout.dialog_apply_appeal);
  }
}
