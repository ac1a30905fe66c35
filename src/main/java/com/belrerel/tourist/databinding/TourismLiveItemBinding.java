package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.x.livesdk.LiveHot;

/**
 * Binding for the tourism_live_item layout.
 */
public abstract class TourismLiveItemBinding extends ViewDataBinding {
  @Bindable
  protected LiveHot.Live mLive;

  public TourismLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLive(@Nullable LiveHot.Live live);

  @Nullable
  public LiveHot.Live getLive() {
    return mLive;
  }

  @NonNull
  public static TourismLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TourismLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TourismLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TourismLiveItemBinding>inflateInternal(inflater, R.layout.tourism_live_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TourismLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TourismLiveItemBinding>inflateInternal(inflater, R.layout.tourism_live_item, null, false, component);
  }

  public static TourismLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourismLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TourismLiveItemBinding)bind(component, view, R.layout.tourism_live_item);
  }
}
