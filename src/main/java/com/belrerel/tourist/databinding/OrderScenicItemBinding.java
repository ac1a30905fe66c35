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
import com.belrerel.tourist.bean.order.ScenicOrder;

/**
 * Binding for the order_scenic_item layout.
 */
public abstract class OrderScenicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderStatus;

  @Bindable
  protected ScenicOrder mBean;

  public OrderScenicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderStatus = orderStatus;
  }

  public abstract void setBean(@Nullable ScenicOrder bean);

  @Nullable
  public ScenicOrder getBean() {
    return mBean;
  }

  @NonNull
  public static OrderScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderScenicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderScenicItemBinding>inflateInternal(inflater, R.layout.order_scenic_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderScenicItemBinding>inflateInternal(inflater, R.layout.order_scenic_item, null, false, component);
  }

  public static OrderScenicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderScenicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderScenicItemBinding)bind(component, view, R.layout.order_scenic_item);
  }
}
