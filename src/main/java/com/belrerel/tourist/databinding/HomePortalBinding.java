package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class HomePortalBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridCommon;

  protected HomePortalBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridCommon = gridCommon;
  }

  @NonNull
  public static HomePortalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePortalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePortalBinding>inflateInternal(inflater, R.layout.home_portal, root, attachToRoot, component);
  }

  @NonNull
  public static HomePortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePortalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomePortalBinding>inflateInternal(inflater, R.layout.home_portal, null, false, component);
  }

  public static HomePortalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePortalBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePortalBinding)bind(component, view, R.layout.home_portal);
  }
}
