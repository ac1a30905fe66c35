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

public abstract class CircleAdViewedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected com.belrerel.tourist.bean.circle.ViewedItem mBean;

  protected CircleAdViewedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createTime, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.image = image;
    this.title = title;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.circle.ViewedItem bean);

  @Nullable
  public com.belrerel.tourist.bean.circle.ViewedItem getBean() {
    return mBean;
  }

  @NonNull
  public static CircleAdViewedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdViewedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleAdViewedItemBinding>inflateInternal(inflater, R.layout.circle_ad_viewed_item, root, attachToRoot, component);
  }

  @NonNull
  public static CircleAdViewedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdViewedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleAdViewedItemBinding>inflateInternal(inflater, R.layout.circle_ad_viewed_item, null, false, component);
  }

  public static CircleAdViewedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleAdViewedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleAdViewedItemBinding)bind(component, view, R.layout.circle_ad_viewed_item);
  }
}
