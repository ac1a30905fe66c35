package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class DialogVisitorAddEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout historyInput;

  @NonNull
  public final EditText idNum;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @Bindable
  protected com.belrerel.tourist.bean.order.OrderAdapterBean.VisitorInfo mBean;

  protected DialogVisitorAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout historyInput, EditText idNum, EditText mobile, EditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyInput = historyInput;
    this.idNum = idNum;
    this.mobile = mobile;
    this.name = name;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.order.OrderAdapterBean.VisitorInfo bean);

  @Nullable
  public com.belrerel.tourist.bean.order.OrderAdapterBean.VisitorInfo getBean() {
    return mBean;
  }

  @NonNull
  public static DialogVisitorAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVisitorAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVisitorAddEditBinding>inflateInternal(inflater, R.layout.dialog_visitor_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVisitorAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVisitorAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVisitorAddEditBinding>inflateInternal(inflater, R.layout.dialog_visitor_add_edit, null, false, component);
  }

  public static DialogVisitorAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVisitorAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVisitorAddEditBinding)bind(component, view, R.layout.dialog_visitor_add_edit);
  }
}
