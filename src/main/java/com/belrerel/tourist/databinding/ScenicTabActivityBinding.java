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
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the scenic_tab_activity layout.
 */
public abstract class ScenicTabActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView myBill;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPage;

  @Bindable
  protected View.OnClickListener mClick;

  public ScenicTabActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView info,
      TextView myBill,
      SlidingTabLayout tabLayout,
      ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.info = info;
    this.myBill = myBill;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ScenicTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScenicTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenicTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenicTabActivityBinding>inflateInternal(inflater, R.layout.scenic_tab_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScenicTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenicTabActivityBinding>inflateInternal(inflater, R.layout.scenic_tab_activity, null, false, component);
  }

  public static ScenicTabActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenicTabActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScenicTabActivityBinding)bind(component, view, R.layout.scenic_tab_activity);
  }
}
