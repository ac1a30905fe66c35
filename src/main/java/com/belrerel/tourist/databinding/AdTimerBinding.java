package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class AdTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView timer;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected AdTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timer = timer;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AdTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdTimerBinding>inflateInternal(inflater, R.layout.ad_timer, root, attachToRoot, component);
  }

  @NonNull
  public static AdTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdTimerBinding>inflateInternal(inflater, R.layout.ad_timer, null, false, component);
  }

  public static AdTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdTimerBinding)bind(component, view, R.layout.ad_timer);
  }
}
