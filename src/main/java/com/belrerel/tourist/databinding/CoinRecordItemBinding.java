package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class CoinRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView title;

  @Bindable
  protected com.belrerel.tourist.bean.coin.CoinRecord mBean;

  protected CoinRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coin, TextView createTime, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.createTime = createTime;
    this.title = title;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.coin.CoinRecord bean);

  @Nullable
  public com.belrerel.tourist.bean.coin.CoinRecord getBean() {
    return mBean;
  }

  @NonNull
  public static CoinRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoinRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoinRecordItemBinding>inflateInternal(inflater, R.layout.coin_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoinRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoinRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoinRecordItemBinding>inflateInternal(inflater, R.layout.coin_record_item, null, false, component);
  }

  public static CoinRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoinRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoinRecordItemBinding)bind(component, view, R.layout.coin_record_item);
  }
}
