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

public abstract class FragmentTickentBinding extends ViewDataBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinField;

  @NonNull
  public final TextView coinRule;

  @NonNull
  public final LinearLayout contributionField;

  @NonNull
  public final TextView contributionRule;

  @NonNull
  public final TextView energy;

  @NonNull
  public final TextView platformSubsidyNow;

  @NonNull
  public final LinearLayout pointsField;

  @NonNull
  public final TextView rateTxt;

  @NonNull
  public final TextView stock;

  @NonNull
  public final LinearLayout stockField;

  @NonNull
  public final TextView subsidyRule;

  @NonNull
  public final TextView transIn;

  @NonNull
  public final TextView transOut;

  @NonNull
  public final TextView transUnit;

  @Bindable
  protected com.belrerel.tourist.bean.coin.CoinInfo mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected FragmentTickentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coin, LinearLayout coinField, TextView coinRule, LinearLayout contributionField, TextView contributionRule, TextView energy, TextView platformSubsidyNow, LinearLayout pointsField, TextView rateTxt, TextView stock, LinearLayout stockField, TextView subsidyRule, TextView transIn, TextView transOut, TextView transUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.coinField = coinField;
    this.coinRule = coinRule;
    this.contributionField = contributionField;
    this.contributionRule = contributionRule;
    this.energy = energy;
    this.platformSubsidyNow = platformSubsidyNow;
    this.pointsField = pointsField;
    this.rateTxt = rateTxt;
    this.stock = stock;
    this.stockField = stockField;
    this.subsidyRule = subsidyRule;
    this.transIn = transIn;
    this.transOut = transOut;
    this.transUnit = transUnit;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.coin.CoinInfo bean);

  @Nullable
  public com.belrerel.tourist.bean.coin.CoinInfo getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentTickentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTickentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTickentBinding>inflateInternal(inflater, R.layout.fragment_tickent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTickentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTickentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTickentBinding>inflateInternal(inflater, R.layout.fragment_tickent, null, false, component);
  }

  public static FragmentTickentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTickentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTickentBinding)bind(component, view, R.layout.fragment_tickent);
  }
}
