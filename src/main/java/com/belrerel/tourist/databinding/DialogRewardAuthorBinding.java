package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class DialogRewardAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView coin;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText payPwdEdit;

  @NonNull
  public final TextView taxNum;

  protected DialogRewardAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView apply, TextView coin, EditText editAmount, EditText payPwdEdit, TextView taxNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.coin = coin;
    this.editAmount = editAmount;
    this.payPwdEdit = payPwdEdit;
    this.taxNum = taxNum;
  }

  @NonNull
  public static DialogRewardAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardAuthorBinding>inflateInternal(inflater, R.layout.dialog_reward_author, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardAuthorBinding>inflateInternal(inflater, R.layout.dialog_reward_author, null, false, component);
  }

  public static DialogRewardAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardAuthorBinding)bind(component, view, R.layout.dialog_reward_author);
  }
}
