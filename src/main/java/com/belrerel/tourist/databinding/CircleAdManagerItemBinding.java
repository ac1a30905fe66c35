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

public abstract class CircleAdManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView view;

  @Bindable
  protected com.belrerel.tourist.bean.circle.AdItem mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected CircleAdManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stop, TextView title, TextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stop = stop;
    this.title = title;
    this.view = view;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.circle.AdItem bean);

  @Nullable
  public com.belrerel.tourist.bean.circle.AdItem getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static CircleAdManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleAdManagerItemBinding>inflateInternal(inflater, R.layout.circle_ad_manager_item, root, attachToRoot, component);
  }

  @NonNull
  public static CircleAdManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleAdManagerItemBinding>inflateInternal(inflater, R.layout.circle_ad_manager_item, null, false, component);
  }

  public static CircleAdManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleAdManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleAdManagerItemBinding)bind(component, view, R.layout.circle_ad_manager_item);
  }
}
