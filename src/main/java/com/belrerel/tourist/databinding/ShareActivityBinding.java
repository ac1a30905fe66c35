package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

/**
 * Binding for the share_activity layout.
 */
public abstract class ShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView qrField;

  @NonNull
  public final TextView wxShare;

  @Bindable
  protected View.OnClickListener mClick;

  public ShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout bgContainer,
      TextView copy,
      ImageView image,
      ImageView qrField,
      TextView wxShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bgContainer = bgContainer;
    this.copy = copy;
    this.image = image;
    this.qrField = qrField;
    this.wxShare = wxShare;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareActivityBinding>inflateInternal(inflater, R.layout.share_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareActivityBinding>inflateInternal(inflater, R.layout.share_activity, null, false, component);
  }

  public static ShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareActivityBinding)bind(component, view, R.layout.share_activity);
  }
}
