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

public abstract class HomeScenicProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView projectName;

  @Bindable
  protected com.belrerel.tourist.bean.home.Project mProject;

  protected HomeScenicProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView price, TextView projectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.projectName = projectName;
  }

  public abstract void setProject(@Nullable com.belrerel.tourist.bean.home.Project project);

  @Nullable
  public com.belrerel.tourist.bean.home.Project getProject() {
    return mProject;
  }

  @NonNull
  public static HomeScenicProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScenicProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeScenicProjectItemBinding>inflateInternal(inflater, R.layout.home_scenic_project_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScenicProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScenicProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeScenicProjectItemBinding>inflateInternal(inflater, R.layout.home_scenic_project_item, null, false, component);
  }

  public static HomeScenicProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScenicProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeScenicProjectItemBinding)bind(component, view, R.layout.home_scenic_project_item);
  }
}
