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
 * Binding for the my_circle_fragment layout. It has no views with ids and no variables.
 */
public abstract class MyCircleFragmentBinding extends ViewDataBinding {
  public MyCircleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCircleFragmentBinding>inflateInternal(inflater, R.layout.my_circle_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCircleFragmentBinding>inflateInternal(inflater, R.layout.my_circle_fragment, null, false, component);
  }

  public static MyCircleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCircleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyCircleFragmentBinding)bind(component, view, R.layout.my_circle_fragment);
  }
}
