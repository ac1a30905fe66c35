package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class BillDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout appealGroup;

  @NonNull
  public final TextView applyAppeal;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ordersn;

  @NonNull
  public final TextView scenicName;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout visitorField;

  @NonNull
  public final LinearLayout visitorLinear;

  @Bindable
  protected com.belrerel.tourist.bean.order.BillHistoryBean mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected BillDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, LinearLayout appealGroup, TextView applyAppeal, TextView cancel, ImageView image, TextView ordersn, TextView scenicName, TextView totalAmount, LinearLayout visitorField, LinearLayout visitorLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appealGroup = appealGroup;
    this.applyAppeal = applyAppeal;
    this.cancel = cancel;
    this.image = image;
    this.ordersn = ordersn;
    this.scenicName = scenicName;
    this.totalAmount = totalAmount;
    this.visitorField = visitorField;
    this.visitorLinear = visitorLinear;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.order.BillHistoryBean bean);

  @Nullable
  public com.belrerel.tourist.bean.order.BillHistoryBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static BillDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillDetailActivityBinding>inflateInternal(inflater, R.layout.bill_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BillDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BillDetailActivityBinding>inflateInternal(inflater, R.layout.bill_detail_activity, null, false, component);
  }

  public static BillDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillDetailActivityBinding)bind(component, view, R.layout.bill_detail_activity);
  }
}
