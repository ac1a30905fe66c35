package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.HomeRecItem;

/**
 * Binding for the pay_product_activity layout.
 */
public abstract class PayProductActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountField;

  @NonNull
  public final LinearLayout discountSelectField;

  @NonNull
  public final LinearLayout noDiscountField;

  @NonNull
  public final CheckBox radioDiscount;

  @Bindable
  protected HomeRecItem mBean;

  @Bindable
  protected View.OnClickListener mClick;

  public PayProductActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cash,
      TextView discount,
      LinearLayout discountField,
      LinearLayout discountSelectField,
      LinearLayout noDiscountField,
      CheckBox radioDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cash = cash;
    this.discount = discount;
    this.discountField = discountField;
    this.discountSelectField = discountSelectField;
    this.noDiscountField = noDiscountField;
    this.radioDiscount = radioDiscount;
  }

  public abstract void setBean(@Nullable HomeRecItem bean);

  @Nullable
  public HomeRecItem getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PayProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayProductActivityBinding>inflateInternal(inflater, R.layout.pay_product_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayProductActivityBinding>inflateInternal(inflater, R.layout.pay_product_activity, null, false, component);
  }

  public static PayProductActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayProductActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayProductActivityBinding)bind(component, view, R.layout.pay_product_activity);
  }
}
