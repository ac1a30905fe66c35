package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

/**
 * Binding for the live_fragment_app layout. It has no views with ids and no variables.
 */
public abstract class LiveFragmentAppBinding extends ViewDataBinding {
  public LiveFragmentAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentAppBinding>inflateInternal(inflater, R.layout.live_fragment_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentAppBinding>inflateInternal(inflater, R.layout.live_fragment_app, null, false, component);
  }

  public static LiveFragmentAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragmentAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveFragmentAppBinding)bind(component, view, R.layout.live_fragment_app);
  }
}
