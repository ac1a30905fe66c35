package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class FocusListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFocus;

  @NonNull
  public final TextView nickname;

  @Bindable
  protected com.belrerel.tourist.bean.video.FocusBean mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected FocusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFocus, TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFocus = btnFocus;
    this.nickname = nickname;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.video.FocusBean bean);

  @Nullable
  public com.belrerel.tourist.bean.video.FocusBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FocusListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FocusListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FocusListItemBinding>inflateInternal(inflater, R.layout.focus_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FocusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FocusListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FocusListItemBinding>inflateInternal(inflater, R.layout.focus_list_item, null, false, component);
  }

  public static FocusListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FocusListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FocusListItemBinding)bind(component, view, R.layout.focus_list_item);
  }
}
