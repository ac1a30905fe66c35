/*
 * Declares the binding for the user_coin_activity layout: six views, plus three bindable variables
 * (click, config and a CoinInfo bean) whose setters a subclass implements. The static inflate and
 * bind methods all resolve to ViewDataBinding's inflate or bind with that layout id, using the
 * default binding component unless one is passed in.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.coin.CoinInfo;

import app.nav.WebNavigator;

/**
 * Callers get instances only through the inflate and bind factories, which pick the implementation
 * for the layout.
 */
public abstract class UserCoinActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Protected so the implementing subclass can read the value during its binding pass. The getters
   * return it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected WebNavigator mConfig;

  @Bindable
  protected CoinInfo mBean;

  /**
   * The local field count and views come from the subclass's view lookup. Each view is stored once
   * and never reassigned.
   */
  public UserCoinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView back, FrameLayout fragment, LinearLayout layoutTips,
      RelativeLayout titleBar, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.back = back;
    this.fragment = fragment;
    this.layoutTips = layoutTips;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public WebNavigator getConfig() {
    return mConfig;
  }

  public abstract void setConfig(@Nullable WebNavigator config);

  @Nullable
  public CoinInfo getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable CoinInfo bean);

  @NonNull
  public static UserCoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated layout to root. Passing false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserCoinActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated user_coin_activity layout; otherwise the underlying
    // bind cannot match the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_coin_activity and returns its binding cast to this
    // type.
    return ViewDataBinding.<UserCoinActivityBinding>inflateInternal(inflater, R.layout.user_coin_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserCoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserCoinActivityBinding>inflateInternal(inflater, R.layout.user_coin_activity, null, false, component);
  }

  @Deprecated
  public static UserCoinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCoinActivityBinding)bind(component, view, R.layout.user_coin_activity);
  }
}
