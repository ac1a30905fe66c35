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
 * Binding for the my_tourist_qrcode layout. It has no views with ids and no variables.
 */
public abstract class MyTouristQrcodeBinding extends ViewDataBinding {
  public MyTouristQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyTouristQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTouristQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTouristQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTouristQrcodeBinding>inflateInternal(inflater, R.layout.my_tourist_qrcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyTouristQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyTouristQrcodeBinding>inflateInternal(inflater, R.layout.my_tourist_qrcode, null, false, component);
  }

  public static MyTouristQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTouristQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyTouristQrcodeBinding)bind(component, view, R.layout.my_tourist_qrcode);
  }
}
