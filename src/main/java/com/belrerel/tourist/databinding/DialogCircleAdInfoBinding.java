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

public abstract class DialogCircleAdInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @Bindable
  protected com.belrerel.tourist.bean.circle.AdItem mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected DialogCircleAdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.title = title;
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
  public static DialogCircleAdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleAdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCircleAdInfoBinding>inflateInternal(inflater, R.layout.dialog_circle_ad_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleAdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleAdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCircleAdInfoBinding>inflateInternal(inflater, R.layout.dialog_circle_ad_info, null, false, component);
  }

  public static DialogCircleAdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleAdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCircleAdInfoBinding)bind(component, view, R.layout.dialog_circle_ad_info);
  }
}
