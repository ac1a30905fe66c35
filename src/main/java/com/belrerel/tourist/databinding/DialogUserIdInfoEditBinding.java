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

public abstract class DialogUserIdInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText idNum;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  protected DialogUserIdInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText idNum, EditText mobile, EditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNum = idNum;
    this.mobile = mobile;
    this.name = name;
  }

  @NonNull
  public static DialogUserIdInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserIdInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserIdInfoEditBinding>inflateInternal(inflater, R.layout.dialog_user_id_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserIdInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserIdInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserIdInfoEditBinding>inflateInternal(inflater, R.layout.dialog_user_id_info_edit, null, false, component);
  }

  public static DialogUserIdInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserIdInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserIdInfoEditBinding)bind(component, view, R.layout.dialog_user_id_info_edit);
  }
}
