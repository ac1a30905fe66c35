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
import com.belrerel.tourist.bean.scenic.ScenicItem;

/**
 * Binding for the scenic_item layout.
 */
public abstract class ScenicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView limitText;

  @Bindable
  protected ScenicItem mBean;

  public ScenicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView limitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limitText = limitText;
  }

  public abstract void setBean(@Nullable ScenicItem bean);

  @Nullable
  public ScenicItem getBean() {
    return mBean;
  }

  @NonNull
  public static ScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScenicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenicItemBinding>inflateInternal(inflater, R.layout.scenic_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenicItemBinding>inflateInternal(inflater, R.layout.scenic_item, null, false, component);
  }

  public static ScenicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScenicItemBinding)bind(component, view, R.layout.scenic_item);
  }
}
