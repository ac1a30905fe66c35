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

public abstract class DialogStockTransBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView canTran;

  @NonNull
  public final TextView coin;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText payPwdEdit;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView transInTip;

  protected DialogStockTransBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView apply, TextView canTran, TextView coin, EditText editAmount, EditText payPwdEdit, TextView stock, TextView tax, TextView title, TextView total, TextView transInTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.canTran = canTran;
    this.coin = coin;
    this.editAmount = editAmount;
    this.payPwdEdit = payPwdEdit;
    this.stock = stock;
    this.tax = tax;
    this.title = title;
    this.total = total;
    this.transInTip = transInTip;
  }

  @NonNull
  public static DialogStockTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStockTransBinding>inflateInternal(inflater, R.layout.dialog_stock_trans, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStockTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogStockTransBinding>inflateInternal(inflater, R.layout.dialog_stock_trans, null, false, component);
  }

  public static DialogStockTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockTransBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStockTransBinding)bind(component, view, R.layout.dialog_stock_trans);
  }
}
