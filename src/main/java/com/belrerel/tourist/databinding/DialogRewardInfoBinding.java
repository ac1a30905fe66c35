package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class DialogRewardInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView noRewardField;

  @NonNull
  public final TextView rewardAuthor;

  @NonNull
  public final ScrollView scroll;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected DialogRewardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linear, TextView noRewardField, TextView rewardAuthor, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
    this.noRewardField = noRewardField;
    this.rewardAuthor = rewardAuthor;
    this.scroll = scroll;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardInfoBinding>inflateInternal(inflater, R.layout.dialog_reward_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardInfoBinding>inflateInternal(inflater, R.layout.dialog_reward_info, null, false, component);
  }

  public static DialogRewardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardInfoBinding)bind(component, view, R.layout.dialog_reward_info);
  }
}
