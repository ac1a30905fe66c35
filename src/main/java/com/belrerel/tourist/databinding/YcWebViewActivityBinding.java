package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.view.AdViewTimerView;

/**
 * Binding for the yc_web_view_activity layout.
 */
public abstract class YcWebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final AdViewTimerView adViewTimer;

  public YcWebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdViewTimerView adViewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewTimer = adViewTimer;
  }

  @NonNull
  public static YcWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YcWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YcWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YcWebViewActivityBinding>inflateInternal(inflater, R.layout.yc_web_view_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YcWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YcWebViewActivityBinding>inflateInternal(inflater, R.layout.yc_web_view_activity, null, false, component);
  }

  public static YcWebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YcWebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (YcWebViewActivityBinding)bind(component, view, R.layout.yc_web_view_activity);
  }
}
