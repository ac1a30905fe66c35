package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.order.BillHistoryBean;

/**
 * Binding for the order_deal_visitor_item layout.
 */
public abstract class OrderDealVisitorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ticketLabel;

  @Bindable
  protected BillHistoryBean.VisitorsInfo mBean;

  public OrderDealVisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ticketLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketLabel = ticketLabel;
  }

  public abstract void setBean(@Nullable BillHistoryBean.VisitorsInfo bean);

  @Nullable
  public BillHistoryBean.VisitorsInfo getBean() {
    return mBean;
  }

  @NonNull
  public static OrderDealVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDealVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDealVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDealVisitorItemBinding>inflateInternal(inflater, R.layout.order_deal_visitor_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDealVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDealVisitorItemBinding>inflateInternal(inflater, R.layout.order_deal_visitor_item, null, false, component);
  }

  public static OrderDealVisitorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDealVisitorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderDealVisitorItemBinding)bind(component, view, R.layout.order_deal_visitor_item);
  }
}
