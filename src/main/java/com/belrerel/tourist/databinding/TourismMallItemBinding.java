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
import com.belrerel.tourist.bean.home.MallRecommendBean;

/**
 * Binding for the tourism_mall_item layout.
 */
public abstract class TourismMallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MallRecommendBean mBean;

  public TourismMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable MallRecommendBean bean);

  @Nullable
  public MallRecommendBean getBean() {
    return mBean;
  }

  @NonNull
  public static TourismMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TourismMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TourismMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TourismMallItemBinding>inflateInternal(inflater, R.layout.tourism_mall_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TourismMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TourismMallItemBinding>inflateInternal(inflater, R.layout.tourism_mall_item, null, false, component);
  }

  public static TourismMallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourismMallItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TourismMallItemBinding)bind(component, view, R.layout.tourism_mall_item);
  }
}
