package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

/**
 * Binding for the item_sign_in_info layout.
 */
public abstract class ItemSignInInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView signInDate;

  @NonNull
  public final TextView signInPoints;

  @NonNull
  public final TextView signInState;

  public ItemSignInInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signInDate,
      TextView signInPoints,
      TextView signInState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInDate = signInDate;
    this.signInPoints = signInPoints;
    this.signInState = signInState;
  }

  @NonNull
  public static ItemSignInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignInInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInInfoBinding>inflateInternal(inflater, R.layout.item_sign_in_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSignInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignInInfoBinding>inflateInternal(inflater, R.layout.item_sign_in_info, null, false, component);
  }

  public static ItemSignInInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignInInfoBinding)bind(component, view, R.layout.item_sign_in_info);
  }
}
