package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.order.ScenicOrder;

/**
 * Binding for the order_detail_activity layout.
 */
public abstract class OrderDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressField;

  @NonNull
  public final TextView advanceTip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView scenicName;

  @NonNull
  public final TextView visitorInfo;

  @Bindable
  protected ScenicOrder mBean;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected View.OnClickListener mClick;

  public OrderDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressField,
      TextView advanceTip,
      ImageView image,
      TextView scenicName,
      TextView visitorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField = addressField;
    this.advanceTip = advanceTip;
    this.image = image;
    this.scenicName = scenicName;
    this.visitorInfo = visitorInfo;
  }

  public abstract void setBean(@Nullable ScenicOrder bean);

  @Nullable
  public ScenicOrder getBean() {
    return mBean;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.order_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.order_detail_activity, null, false, component);
  }

  public static OrderDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderDetailActivityBinding)bind(component, view, R.layout.order_detail_activity);
  }
}
