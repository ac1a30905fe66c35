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

public abstract class BillHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView scenicName;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView totalAmount;

  @Bindable
  protected com.belrerel.tourist.bean.order.BillHistoryBean mBean;

  protected BillHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderStatus, TextView scenicName, TextView ticketType, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderStatus = orderStatus;
    this.scenicName = scenicName;
    this.ticketType = ticketType;
    this.totalAmount = totalAmount;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.order.BillHistoryBean bean);

  @Nullable
  public com.belrerel.tourist.bean.order.BillHistoryBean getBean() {
    return mBean;
  }

  @NonNull
  public static BillHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillHistoryItemBinding>inflateInternal(inflater, R.layout.bill_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BillHistoryItemBinding>inflateInternal(inflater, R.layout.bill_history_item, null, false, component);
  }

  public static BillHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillHistoryItemBinding)bind(component, view, R.layout.bill_history_item);
  }
}
