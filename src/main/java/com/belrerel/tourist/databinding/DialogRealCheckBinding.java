package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class DialogRealCheckBinding extends ViewDataBinding {
  @NonNull
  public final WebView webViewField;

  protected DialogRealCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webViewField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewField = webViewField;
  }

  @NonNull
  public static DialogRealCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRealCheckBinding>inflateInternal(inflater, R.layout.dialog_real_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRealCheckBinding>inflateInternal(inflater, R.layout.dialog_real_check, null, false, component);
  }

  public static DialogRealCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRealCheckBinding)bind(component, view, R.layout.dialog_real_check);
  }
}
