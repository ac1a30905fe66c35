package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class AdPublishDisplayPositonBinding extends ViewDataBinding {
  protected AdPublishDisplayPositonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdPublishDisplayPositonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdPublishDisplayPositonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdPublishDisplayPositonBinding>inflateInternal(inflater, R.layout.ad_publish_display_positon, root, attachToRoot, component);
  }

  @NonNull
  public static AdPublishDisplayPositonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdPublishDisplayPositonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdPublishDisplayPositonBinding>inflateInternal(inflater, R.layout.ad_publish_display_positon, null, false, component);
  }

  public static AdPublishDisplayPositonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdPublishDisplayPositonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdPublishDisplayPositonBinding)bind(component, view, R.layout.ad_publish_display_positon);
  }
}
