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
 * Binding for the tourism_rec_item layout. It has no views with ids and no variables.
 */
public abstract class TourismRecItemBinding extends ViewDataBinding {
  public TourismRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TourismRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TourismRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TourismRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TourismRecItemBinding>inflateInternal(inflater, R.layout.tourism_rec_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TourismRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TourismRecItemBinding>inflateInternal(inflater, R.layout.tourism_rec_item, null, false, component);
  }

  public static TourismRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourismRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TourismRecItemBinding)bind(component, view, R.layout.tourism_rec_item);
  }
}
