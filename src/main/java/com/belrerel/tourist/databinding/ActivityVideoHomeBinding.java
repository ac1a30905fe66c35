package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrerel.tourist.R;
import com.belrerel.tourist.view.AdViewTimerView;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityVideoHomeBinding extends ViewDataBinding {
  @NonNull
  public final AdViewTimerView adViewTimer;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout myhome;

  @NonNull
  public final TextView presentrecord;

  @NonNull
  public final ImageView share;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPage;

  @Bindable
  protected com.belrerel.tourist.bean.HomePageBean mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected ActivityVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AdViewTimerView adViewTimer, TextView follow, ImageView ivBack, LinearLayout llFocus, LinearLayout myhome, TextView presentrecord, ImageView share, SlidingTabLayout tabLayout, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewTimer = adViewTimer;
    this.follow = follow;
    this.ivBack = ivBack;
    this.llFocus = llFocus;
    this.myhome = myhome;
    this.presentrecord = presentrecord;
    this.share = share;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.HomePageBean bean);

  @Nullable
  public com.belrerel.tourist.bean.HomePageBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoHomeBinding>inflateInternal(inflater, R.layout.activity_video_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoHomeBinding>inflateInternal(inflater, R.layout.activity_video_home, null, false, component);
  }

  public static ActivityVideoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoHomeBinding)bind(component, view, R.layout.activity_video_home);
  }
}
