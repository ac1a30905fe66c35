package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

/**
 * Binding for the item_make_coin_portal layout.
 */
public abstract class ItemMakeCoinPortalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView title;

  public ItemMakeCoinPortalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1,
      TextView btn2,
      TextView description,
      View divider,
      ImageView icon,
      TextView info1,
      TextView info2,
      LinearLayout infoContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.info1 = info1;
    this.info2 = info2;
    this.infoContainer = infoContainer;
    this.title = title;
  }

  @NonNull
  public static ItemMakeCoinPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMakeCoinPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMakeCoinPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMakeCoinPortalBinding>inflateInternal(inflater, R.layout.item_make_coin_portal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMakeCoinPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMakeCoinPortalBinding>inflateInternal(inflater, R.layout.item_make_coin_portal, null, false, component);
  }

  public static ItemMakeCoinPortalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakeCoinPortalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMakeCoinPortalBinding)bind(component, view, R.layout.item_make_coin_portal);
  }
}
