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
 * Binding for the income_edit_actvity layout. It has no views with ids and no variables.
 */
public abstract class IncomeEditActvityBinding extends ViewDataBinding {
  public IncomeEditActvityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncomeEditActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeEditActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeEditActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomeEditActvityBinding>inflateInternal(inflater, R.layout.income_edit_actvity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncomeEditActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncomeEditActvityBinding>inflateInternal(inflater, R.layout.income_edit_actvity, null, false, component);
  }

  public static IncomeEditActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeEditActvityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncomeEditActvityBinding)bind(component, view, R.layout.income_edit_actvity);
  }
}
