package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.stay4it.banner.Banner;

public abstract class AddedDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView scenicName;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout videoLinkField;

  @Bindable
  protected com.belrerel.tourist.bean.scenic.AddedItem mBean;

  @Bindable
  protected com.belrerel.tourist.bean.scenic.ScenicDetailBean mScenic;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected AddedDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView apply, Banner banner, TextView myOrder, TextView originalPrice, TextView price, TextView projectName, TextView scenicName, TextView startDate, LinearLayout videoLinkField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.banner = banner;
    this.myOrder = myOrder;
    this.originalPrice = originalPrice;
    this.price = price;
    this.projectName = projectName;
    this.scenicName = scenicName;
    this.startDate = startDate;
    this.videoLinkField = videoLinkField;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.scenic.AddedItem bean);

  @Nullable
  public com.belrerel.tourist.bean.scenic.AddedItem getBean() {
    return mBean;
  }

  public abstract void setScenic(@Nullable com.belrerel.tourist.bean.scenic.ScenicDetailBean scenic);

  @Nullable
  public com.belrerel.tourist.bean.scenic.ScenicDetailBean getScenic() {
    return mScenic;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AddedDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddedDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddedDetailActivityBinding>inflateInternal(inflater, R.layout.added_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddedDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddedDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddedDetailActivityBinding>inflateInternal(inflater, R.layout.added_detail_activity, null, false, component);
  }

  public static AddedDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddedDetailActivityBinding)bind(component, view, R.layout.added_detail_activity);
  }
}
