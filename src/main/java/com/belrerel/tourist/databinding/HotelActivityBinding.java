package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class HotelActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivHotelRule;

  @NonNull
  public final LinearLayout llChooseAddress;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llLoadLocationInfo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvShowAddress;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalDate;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected HotelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSearch, EditText etKeyword, ImageView ivHotelRule, LinearLayout llChooseAddress, LinearLayout llDate, LinearLayout llLoadLocationInfo, TextView tvBack, TextView tvEndDate, TextView tvOrder, TextView tvShowAddress, TextView tvStartDate, TextView tvTotalDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.ivHotelRule = ivHotelRule;
    this.llChooseAddress = llChooseAddress;
    this.llDate = llDate;
    this.llLoadLocationInfo = llLoadLocationInfo;
    this.tvBack = tvBack;
    this.tvEndDate = tvEndDate;
    this.tvOrder = tvOrder;
    this.tvShowAddress = tvShowAddress;
    this.tvStartDate = tvStartDate;
    this.tvTotalDate = tvTotalDate;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static HotelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotelActivityBinding>inflateInternal(inflater, R.layout.hotel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HotelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HotelActivityBinding>inflateInternal(inflater, R.layout.hotel_activity, null, false, component);
  }

  public static HotelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotelActivityBinding)bind(component, view, R.layout.hotel_activity);
  }
}
