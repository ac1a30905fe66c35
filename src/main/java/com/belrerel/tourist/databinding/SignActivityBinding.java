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

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.me.sign.ActivityDetail;

/**
 * Binding for the sign_activity layout.
 */
public abstract class SignActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView more;

  @NonNull
  public final TextView scan;

  @NonNull
  public final LinearLayout signList;

  @Bindable
  protected ActivityDetail mBean;

  @Bindable
  protected View.OnClickListener mClick;

  public SignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView more,
      TextView scan,
      LinearLayout signList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.scan = scan;
    this.signList = signList;
  }

  public abstract void setBean(@Nullable ActivityDetail bean);

  @Nullable
  public ActivityDetail getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignActivityBinding>inflateInternal(inflater, R.layout.sign_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignActivityBinding>inflateInternal(inflater, R.layout.sign_activity, null, false, component);
  }

  public static SignActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignActivityBinding)bind(component, view, R.layout.sign_activity);
  }
}
