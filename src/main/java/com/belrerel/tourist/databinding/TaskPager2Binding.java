package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.task.TaskInfo;

/**
 * Binding for the task_pager_2 layout.
 */
public abstract class TaskPager2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @Bindable
  protected TaskInfo mBean;

  public TaskPager2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setBean(@Nullable TaskInfo bean);

  @Nullable
  public TaskInfo getBean() {
    return mBean;
  }

  @NonNull
  public static TaskPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskPager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskPager2Binding>inflateInternal(inflater, R.layout.task_pager_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskPager2Binding>inflateInternal(inflater, R.layout.task_pager_2, null, false, component);
  }

  public static TaskPager2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskPager2Binding bind(@NonNull View view, @Nullable Object component) {
    return (TaskPager2Binding)bind(component, view, R.layout.task_pager_2);
  }
}
