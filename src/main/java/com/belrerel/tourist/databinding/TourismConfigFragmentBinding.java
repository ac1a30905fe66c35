/*
 * Gives typed access to the views of the tourism_config_fragment layout, among them a banner,
 * three recycler lists, a swipe-to-refresh wrapper and an included portal section. It also carries
 * three bindable variables: a click listener, a WebNavigator config and a Scenic. Screen code
 * inflates it through the static inflate overloads, which pass R.layout.tourism_config_fragment to
 * ViewDataBinding.inflateInternal, or wraps an existing view with bind. Setting the variables goes
 * through abstract setters, while the getters return the protected fields mClick, mConfig and
 * mScenic.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.belrerel.tourist.bean.home.Scenic;
import com.belrerel.tourist.view.DrawableTextView;
import com.belrerel.tourist.view.ScrollTextView;
import com.stay4it.banner.Banner;

import app.nav.WebNavigator;

public abstract class TourismConfigFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout liveContainer;

  @NonNull
  public final DrawableTextView liveMore;

  @NonNull
  public final RecyclerView liveRecycler;

  @NonNull
  public final DrawableTextView mallMore;

  @NonNull
  public final RecyclerView mallRecycler;

  @NonNull
  public final ScrollTextView marquee1;

  /**
   * The included portal section comes as its own HomePortalBinding rather than a plain view, so
   * its views are reached through this object.
   */
  @NonNull
  public final HomePortalBinding portalContainer;

  @NonNull
  public final TextView rateTxt;

  @NonNull
  public final TextView refreshLiveHot;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final LinearLayout scenicProjectContainer;

  @NonNull
  public final RecyclerView scenicProjectRecyclerView;

  @NonNull
  public final LinearLayout scenicProtocol;

  @NonNull
  public final TextView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tvFavorite;

  /**
   * Read by getClick; null until assigned.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Read by getConfig unchanged; null until assigned.
   */
  @Bindable
  protected WebNavigator mConfig;

  /**
   * Read by getScenic unchanged; null until assigned.
   */
  @Bindable
  protected Scenic mScenic;

  /**
   * All eighteen view references are final and set once here, in the order listed; portalContainer
   * is a binding object, not a View.
   */
  public TourismConfigFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout linTop, LinearLayout liveContainer, DrawableTextView liveMore,
      RecyclerView liveRecycler, DrawableTextView mallMore, RecyclerView mallRecycler,
      ScrollTextView marquee1, HomePortalBinding portalContainer, TextView rateTxt,
      TextView refreshLiveHot, ImageView scan, LinearLayout scenicProjectContainer,
      RecyclerView scenicProjectRecyclerView, LinearLayout scenicProtocol, TextView search,
      SwipeRefreshLayout swipeRefreshLayout, ImageView tvFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.linTop = linTop;
    this.liveContainer = liveContainer;
    this.liveMore = liveMore;
    this.liveRecycler = liveRecycler;
    this.mallMore = mallMore;
    this.mallRecycler = mallRecycler;
    this.marquee1 = marquee1;
    this.portalContainer = portalContainer;
    this.rateTxt = rateTxt;
    this.refreshLiveHot = refreshLiveHot;
    this.scan = scan;
    this.scenicProjectContainer = scenicProjectContainer;
    this.scenicProjectRecyclerView = scenicProjectRecyclerView;
    this.scenicProtocol = scenicProtocol;
    this.search = search;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFavorite = tvFavorite;
  }

  /**
   * Abstract, like setConfig and setScenic, so whether a new value triggers a rebind depends on
   * the implementing class.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setConfig(@Nullable WebNavigator config);

  @Nullable
  public WebNavigator getConfig() {
    return mConfig;
  }

  public abstract void setScenic(@Nullable Scenic scenic);

  @Nullable
  public Scenic getScenic() {
    return mScenic;
  }

  /**
   * Uses the default component; with attachToRoot false the view is not added to root, though root
   * can supply its layout params.
   */
  @NonNull
  public static TourismConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view takes no layout params from a container.
   */
  @NonNull
  public static TourismConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TourismConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TourismConfigFragmentBinding>inflateInternal(inflater, R.layout.tourism_config_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TourismConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TourismConfigFragmentBinding>inflateInternal(inflater, R.layout.tourism_config_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated tourism_config_fragment layout for the cast in the
   * overload below to hold.
   */
  public static TourismConfigFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourismConfigFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TourismConfigFragmentBinding)bind(component, view, R.layout.tourism_config_fragment);
  }
}
