package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.view.AdViewTimerView;

/**
 * Binding for the news_web_view_activity layout.
 */
public abstract class NewsWebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AdViewTimerView adViewTimer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTxt;

  public NewsWebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer,
      AdViewTimerView adViewTimer,
      ProgressBar progressBar,
      TextView progressTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.adViewTimer = adViewTimer;
    this.progressBar = progressBar;
    this.progressTxt = progressTxt;
  }

  @NonNull
  public static NewsWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsWebViewActivityBinding>inflateInternal(inflater, R.layout.news_web_view_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsWebViewActivityBinding>inflateInternal(inflater, R.layout.news_web_view_activity, null, false, component);
  }

  public static NewsWebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsWebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsWebViewActivityBinding)bind(component, view, R.layout.news_web_view_activity);
  }
}
