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
import com.belrerel.tourist.bean.task.TaskInfo;

/**
 * Binding for the task_pager3_item layout.
 */
public abstract class TaskPager3ItemBinding extends ViewDataBinding {
  @Bindable
  protected TaskInfo.RecordItem mBean;

  public TaskPager3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable TaskInfo.RecordItem bean);

  @Nullable
  public TaskInfo.RecordItem getBean() {
    return mBean;
  }

  @NonNull
  public static TaskPager3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskPager3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskPager3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskPager3ItemBinding>inflateInternal(inflater, R.layout.task_pager3_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskPager3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskPager3ItemBinding>inflateInternal(inflater, R.layout.task_pager3_item, null, false, component);
  }

  public static TaskPager3ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskPager3ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskPager3ItemBinding)bind(component, view, R.layout.task_pager3_item);
  }
}
