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
import com.belrerel.tourist.bean.scenic.AddedItem;

/**
 * Binding for the item_scenic_detail_added layout.
 */
public abstract class ItemScenicDetailAddedBinding extends ViewDataBinding {
  @Bindable
  protected AddedItem mBean;

  public ItemScenicDetailAddedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable AddedItem bean);

  @Nullable
  public AddedItem getBean() {
    return mBean;
  }

  @NonNull
  public static ItemScenicDetailAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScenicDetailAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScenicDetailAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScenicDetailAddedBinding>inflateInternal(inflater, R.layout.item_scenic_detail_added, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScenicDetailAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScenicDetailAddedBinding>inflateInternal(inflater, R.layout.item_scenic_detail_added, null, false, component);
  }

  public static ItemScenicDetailAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScenicDetailAddedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScenicDetailAddedBinding)bind(component, view, R.layout.item_scenic_detail_added);
  }
}
