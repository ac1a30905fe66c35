package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrerel.tourist.R;
import com.belrerel.tourist.view.RandomLayoutView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the task_center_activity layout.
 */
public abstract class TaskCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView needWatchCountTv;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RandomLayoutView startAd;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView taskLook;

  @NonNull
  public final TextView taskRule;

  @NonNull
  public final TextView taskRuleContent;

  @NonNull
  public final TextView taskStatus;

  @Bindable
  protected View.OnClickListener mClick;

  public TaskCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView needWatchCountTv,
      ViewPager pager,
      RandomLayoutView startAd,
      SlidingTabLayout tabLayout,
      TextView taskLook,
      TextView taskRule,
      TextView taskRuleContent,
      TextView taskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.needWatchCountTv = needWatchCountTv;
    this.pager = pager;
    this.startAd = startAd;
    this.tabLayout = tabLayout;
    this.taskLook = taskLook;
    this.taskRule = taskRule;
    this.taskRuleContent = taskRuleContent;
    this.taskStatus = taskStatus;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static TaskCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskCenterActivityBinding>inflateInternal(inflater, R.layout.task_center_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskCenterActivityBinding>inflateInternal(inflater, R.layout.task_center_activity, null, false, component);
  }

  public static TaskCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskCenterActivityBinding)bind(component, view, R.layout.task_center_activity);
  }
}
