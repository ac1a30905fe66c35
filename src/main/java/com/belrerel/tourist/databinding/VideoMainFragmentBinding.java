package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrerel.tourist.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the video_main_fragment layout.
 */
public abstract class VideoMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView my;

  @NonNull
  public final TextView push;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout topField;

  @NonNull
  public final ViewPager viewPage;

  @Bindable
  protected View.OnClickListener mClick;

  public VideoMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView my,
      TextView push,
      SlidingTabLayout tabLayout,
      LinearLayout topField,
      ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.my = my;
    this.push = push;
    this.tabLayout = tabLayout;
    this.topField = topField;
    this.viewPage = viewPage;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoMainFragmentBinding>inflateInternal(inflater, R.layout.video_main_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoMainFragmentBinding>inflateInternal(inflater, R.layout.video_main_fragment, null, false, component);
  }

  public static VideoMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoMainFragmentBinding)bind(component, view, R.layout.video_main_fragment);
  }
}
