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
 * Binding for the item_discount_scenic_list layout. It has no views with ids and no variables.
 */
public abstract class ItemDiscountScenicListBinding extends ViewDataBinding {
  public ItemDiscountScenicListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDiscountScenicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscountScenicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscountScenicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountScenicListBinding>inflateInternal(inflater, R.layout.item_discount_scenic_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiscountScenicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountScenicListBinding>inflateInternal(inflater, R.layout.item_discount_scenic_list, null, false, component);
  }

  public static ItemDiscountScenicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountScenicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscountScenicListBinding)bind(component, view, R.layout.item_discount_scenic_list);
  }
}
