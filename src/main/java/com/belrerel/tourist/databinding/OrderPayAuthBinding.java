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

/**
 * Binding for the order_pay_auth layout.
 */
public abstract class OrderPayAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkAliPay;

  @NonNull
  public final CheckBox checkWechat;

  @NonNull
  public final TextView payAuthContent;

  @NonNull
  public final LinearLayout relAlipay;

  @NonNull
  public final LinearLayout relWechat;

  @NonNull
  public final LinearLayout root;

  @Bindable
  protected View.OnClickListener mClick;

  public OrderPayAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apply,
      ImageView back,
      CheckBox checkAliPay,
      CheckBox checkWechat,
      TextView payAuthContent,
      LinearLayout relAlipay,
      LinearLayout relWechat,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.back = back;
    this.checkAliPay = checkAliPay;
    this.checkWechat = checkWechat;
    this.payAuthContent = payAuthContent;
    this.relAlipay = relAlipay;
    this.relWechat = relWechat;
    this.root = root;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static OrderPayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderPayAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPayAuthBinding>inflateInternal(inflater, R.layout.order_pay_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderPayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderPayAuthBinding>inflateInternal(inflater, R.layout.order_pay_auth, null, false, component);
  }

  public static OrderPayAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPayAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderPayAuthBinding)bind(component, view, R.layout.order_pay_auth);
  }
}
