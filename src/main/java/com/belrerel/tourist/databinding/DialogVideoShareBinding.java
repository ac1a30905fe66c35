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

import com.belrerel.tourist.R;

public abstract class DialogVideoShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView delVideo;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView qrCode;

  @NonNull
  public final TextView wx;

  @Bindable
  protected String mMType;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected DialogVideoShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView delVideo, TextView download, TextView link, TextView qrCode, TextView wx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.delVideo = delVideo;
    this.download = download;
    this.link = link;
    this.qrCode = qrCode;
    this.wx = wx;
  }

  public abstract void setMType(@Nullable String mType);

  @Nullable
  public String getMType() {
    return mMType;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoShareBinding>inflateInternal(inflater, R.layout.dialog_video_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoShareBinding>inflateInternal(inflater, R.layout.dialog_video_share, null, false, component);
  }

  public static DialogVideoShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoShareBinding)bind(component, view, R.layout.dialog_video_share);
  }
}
