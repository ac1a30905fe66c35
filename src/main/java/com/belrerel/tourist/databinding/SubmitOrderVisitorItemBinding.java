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
import com.belrerel.tourist.bean.order.OrderAdapterBean;

/**
 * Binding for the submit_order_visitor_item layout.
 */
public abstract class SubmitOrderVisitorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView removeVisitor;

  @Bindable
  protected OrderAdapterBean.VisitorInfo mBean;

  @Bindable
  protected View.OnClickListener mClick;

  public SubmitOrderVisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit,
      ImageView removeVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.removeVisitor = removeVisitor;
  }

  public abstract void setBean(@Nullable OrderAdapterBean.VisitorInfo bean);

  @Nullable
  public OrderAdapterBean.VisitorInfo getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static SubmitOrderVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubmitOrderVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmitOrderVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubmitOrderVisitorItemBinding>inflateInternal(inflater, R.layout.submit_order_visitor_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubmitOrderVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubmitOrderVisitorItemBinding>inflateInternal(inflater, R.layout.submit_order_visitor_item, null, false, component);
  }

  public static SubmitOrderVisitorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitOrderVisitorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubmitOrderVisitorItemBinding)bind(component, view, R.layout.submit_order_visitor_item);
  }
}
