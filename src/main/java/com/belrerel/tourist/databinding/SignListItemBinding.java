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
import com.belrerel.tourist.bean.me.sign.SignItem;

/**
 * Binding for the sign_list_item layout.
 */
public abstract class SignListItemBinding extends ViewDataBinding {
  @Bindable
  protected SignItem mBean;

  public SignListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable SignItem bean);

  @Nullable
  public SignItem getBean() {
    return mBean;
  }

  @NonNull
  public static SignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignListItemBinding>inflateInternal(inflater, R.layout.sign_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignListItemBinding>inflateInternal(inflater, R.layout.sign_list_item, null, false, component);
  }

  public static SignListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignListItemBinding)bind(component, view, R.layout.sign_list_item);
  }
}
