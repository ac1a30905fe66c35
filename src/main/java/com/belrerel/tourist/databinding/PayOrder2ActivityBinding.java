package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.order.OrderAdapterBean;

/**
 * Binding for the pay_order2_activity layout.
 */
public abstract class PayOrder2ActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAliPay;

  @NonNull
  public final CheckBox checkWechat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myOrderNumber;

  @NonNull
  public final LinearLayout relAlipay;

  @NonNull
  public final LinearLayout relWechat;

  @NonNull
  public final TextView tvPay;

  @Bindable
  protected OrderAdapterBean mBean;

  @Bindable
  protected View.OnClickListener mClick;

  public PayOrder2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAliPay,
      CheckBox checkWechat,
      ImageView ivBack,
      TextView myOrderNumber,
      LinearLayout relAlipay,
      LinearLayout relWechat,
      TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAliPay = checkAliPay;
    this.checkWechat = checkWechat;
    this.ivBack = ivBack;
    this.myOrderNumber = myOrderNumber;
    this.relAlipay = relAlipay;
    this.relWechat = relWechat;
    this.tvPay = tvPay;
  }

  public abstract void setBean(@Nullable OrderAdapterBean bean);

  @Nullable
  public OrderAdapterBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PayOrder2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayOrder2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayOrder2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayOrder2ActivityBinding>inflateInternal(inflater, R.layout.pay_order2_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayOrder2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayOrder2ActivityBinding>inflateInternal(inflater, R.layout.pay_order2_activity, null, false, component);
  }

  public static PayOrder2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayOrder2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayOrder2ActivityBinding)bind(component, view, R.layout.pay_order2_activity);
  }
}
