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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.coin.CoinInfo2;

/**
 * Binding for the make_coin_fragment layout.
 */
public abstract class MakeCoinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinBillPortal;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout portalContainer;

  @NonNull
  public final RecyclerView signInInfoRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected CoinInfo2 mCoinInfo;

  public MakeCoinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinBillPortal,
      TextView login,
      LinearLayout portalContainer,
      RecyclerView signInInfoRecyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBillPortal = coinBillPortal;
    this.login = login;
    this.portalContainer = portalContainer;
    this.signInInfoRecyclerView = signInInfoRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setCoinInfo(@Nullable CoinInfo2 coinInfo);

  @Nullable
  public CoinInfo2 getCoinInfo() {
    return mCoinInfo;
  }

  @NonNull
  public static MakeCoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MakeCoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MakeCoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MakeCoinFragmentBinding>inflateInternal(inflater, R.layout.make_coin_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MakeCoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MakeCoinFragmentBinding>inflateInternal(inflater, R.layout.make_coin_fragment, null, false, component);
  }

  public static MakeCoinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeCoinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MakeCoinFragmentBinding)bind(component, view, R.layout.make_coin_fragment);
  }
}
