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
import com.belrerel.tourist.bean.scenic.WeatherBean2;

/**
 * Binding for the scenic_weather_item layout.
 */
public abstract class ScenicWeatherItemBinding extends ViewDataBinding {
  @Bindable
  protected WeatherBean2 mBean;

  public ScenicWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable WeatherBean2 bean);

  @Nullable
  public WeatherBean2 getBean() {
    return mBean;
  }

  @NonNull
  public static ScenicWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScenicWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenicWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenicWeatherItemBinding>inflateInternal(inflater, R.layout.scenic_weather_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScenicWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenicWeatherItemBinding>inflateInternal(inflater, R.layout.scenic_weather_item, null, false, component);
  }

  public static ScenicWeatherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenicWeatherItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScenicWeatherItemBinding)bind(component, view, R.layout.scenic_weather_item);
  }
}
