package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class DialogHtmlLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editLink;

  @NonNull
  public final EditText editName;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected DialogHtmlLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm, EditText editLink, EditText editName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.editLink = editLink;
    this.editName = editName;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogHtmlLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHtmlLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHtmlLinkBinding>inflateInternal(inflater, R.layout.dialog_html_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHtmlLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHtmlLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHtmlLinkBinding>inflateInternal(inflater, R.layout.dialog_html_link, null, false, component);
  }

  public static DialogHtmlLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHtmlLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHtmlLinkBinding)bind(component, view, R.layout.dialog_html_link);
  }
}
