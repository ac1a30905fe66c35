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
 * Binding for the submit_order_activity layout.
 */
public abstract class SubmitOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView addVisitor;

  @NonNull
  public final TextView apply;

  @NonNull
  public final CheckBox discountCheck;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView subtract;

  @NonNull
  public final TextView totalPriceBottom;

  @NonNull
  public final LinearLayout visitorLinear;

  @Bindable
  protected OrderAdapterBean mBean;

  @Bindable
  protected View.OnClickListener mClick;

  public SubmitOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add,
      TextView addVisitor,
      TextView apply,
      CheckBox discountCheck,
      TextView discountPrice,
      ImageView subtract,
      TextView totalPriceBottom,
      LinearLayout visitorLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addVisitor = addVisitor;
    this.apply = apply;
    this.discountCheck = discountCheck;
    this.discountPrice = discountPrice;
    this.subtract = subtract;
    this.totalPriceBottom = totalPriceBottom;
    this.visitorLinear = visitorLinear;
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
  public static SubmitOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubmitOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmitOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubmitOrderActivityBinding>inflateInternal(inflater, R.layout.submit_order_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubmitOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubmitOrderActivityBinding>inflateInternal(inflater, R.layout.submit_order_activity, null, false, component);
  }

  public static SubmitOrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubmitOrderActivityBinding)bind(component, view, R.layout.submit_order_activity);
  }
}
