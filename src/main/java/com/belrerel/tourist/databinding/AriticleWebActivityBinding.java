package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.belrerel.tourist.R;

public abstract class AriticleWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout likeField;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout rewardField;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout shareField;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoClose;

  @NonNull
  public final FrameLayout videoField;

  @NonNull
  public final JzvdStd videoPlayer;

  @Bindable
  protected com.belrerel.tourist.bean.circle.ArticleBean mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected AriticleWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView back, LinearLayout likeField, ImageView likeImage, LinearLayout rewardField, ImageView share, LinearLayout shareField, TextView title, ImageView videoClose, FrameLayout videoField, JzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.back = back;
    this.likeField = likeField;
    this.likeImage = likeImage;
    this.rewardField = rewardField;
    this.share = share;
    this.shareField = shareField;
    this.title = title;
    this.videoClose = videoClose;
    this.videoField = videoField;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.circle.ArticleBean bean);

  @Nullable
  public com.belrerel.tourist.bean.circle.ArticleBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AriticleWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AriticleWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AriticleWebActivityBinding>inflateInternal(inflater, R.layout.ariticle_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AriticleWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AriticleWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AriticleWebActivityBinding>inflateInternal(inflater, R.layout.ariticle_web_activity, null, false, component);
  }

  public static AriticleWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AriticleWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AriticleWebActivityBinding)bind(component, view, R.layout.ariticle_web_activity);
  }
}
