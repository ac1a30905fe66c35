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

public abstract class DialogSignScanResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView mainOtherSign;

  @NonNull
  public final TextView mainOtherSign2;

  @NonNull
  public final TextView mainSelfSign;

  @NonNull
  public final TextView title;

  @Bindable
  protected com.belrerel.tourist.bean.me.sign.SignResult mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected DialogSignScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView content, TextView mainOtherSign, TextView mainOtherSign2, TextView mainSelfSign, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.mainOtherSign = mainOtherSign;
    this.mainOtherSign2 = mainOtherSign2;
    this.mainSelfSign = mainSelfSign;
    this.title = title;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.me.sign.SignResult bean);

  @Nullable
  public com.belrerel.tourist.bean.me.sign.SignResult getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSignScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignScanResultBinding>inflateInternal(inflater, R.layout.dialog_sign_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignScanResultBinding>inflateInternal(inflater, R.layout.dialog_sign_scan_result, null, false, component);
  }

  public static DialogSignScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignScanResultBinding)bind(component, view, R.layout.dialog_sign_scan_result);
  }
}
