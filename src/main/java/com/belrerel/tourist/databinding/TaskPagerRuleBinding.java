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
 * Binding for the task_pager_rule layout. It has no views with ids and no variables.
 */
public abstract class TaskPagerRuleBinding extends ViewDataBinding {
  public TaskPagerRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TaskPagerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskPagerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskPagerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskPagerRuleBinding>inflateInternal(inflater, R.layout.task_pager_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskPagerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskPagerRuleBinding>inflateInternal(inflater, R.layout.task_pager_rule, null, false, component);
  }

  public static TaskPagerRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskPagerRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskPagerRuleBinding)bind(component, view, R.layout.task_pager_rule);
  }
}
