/*
 * Exposes the two container views of the task_pager_1 layout and a bindable click listener to the
 * code that fills them. The inflate overloads go through ViewDataBinding.inflateInternal and the
 * bind overloads through ViewDataBinding.bind, both with R.layout.task_pager_1; the shorter forms
 * add DataBindingUtil.getDefaultComponent(). Subclasses pass the views to the constructor and
 * implement setClick.
 */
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

public abstract class TaskPager1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout content2;

  /**
   * Holds the listener given to setClick; getClick returns it as is, null until assigned.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * content and content2 are final and set once here.
   */
  public TaskPager1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout content2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.content2 = content2;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false the view is not added to root, but root can still supply its layout
   * params.
   */
  @NonNull
  public static TaskPager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskPager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskPager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskPager1Binding>inflateInternal(inflater, R.layout.task_pager_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskPager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskPager1Binding>inflateInternal(inflater, R.layout.task_pager_1, null, false, component);
  }

  /**
   * The view must be the root of an inflated task_pager_1 layout for the cast in the overload
   * below to hold.
   */
  public static TaskPager1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskPager1Binding bind(@NonNull View view, @Nullable Object component) {
    return (TaskPager1Binding)bind(component, view, R.layout.task_pager_1);
  }
}
