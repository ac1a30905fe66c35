package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class DialogGiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView stvGive;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvNeedCoupon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProcedureCost;

  @NonNull
  public final TextView tvReduce;

  protected DialogGiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, EditText edtPassword, ImageView ivGift, TextView stvGive, TextView tvAdd, TextView tvBalance, TextView tvGiftNumber, TextView tvNeedCoupon, TextView tvPrice, TextView tvProcedureCost, TextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.edtPassword = edtPassword;
    this.ivGift = ivGift;
    this.stvGive = stvGive;
    this.tvAdd = tvAdd;
    this.tvBalance = tvBalance;
    this.tvGiftNumber = tvGiftNumber;
    this.tvNeedCoupon = tvNeedCoupon;
    this.tvPrice = tvPrice;
    this.tvProcedureCost = tvProcedureCost;
    this.tvReduce = tvReduce;
  }

  @NonNull
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiveGiftBinding>inflateInternal(inflater, R.layout.dialog_give_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGiveGiftBinding>inflateInternal(inflater, R.layout.dialog_give_gift, null, false, component);
  }

  public static DialogGiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiveGiftBinding)bind(component, view, R.layout.dialog_give_gift);
  }
}
