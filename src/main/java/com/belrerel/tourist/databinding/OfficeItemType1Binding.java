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
import com.belrerel.tourist.bean.circle.ArticleItem;

/**
 * Binding for the office_item_type1 layout.
 */
public abstract class OfficeItemType1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView share;

  @Bindable
  protected ArticleItem mBean;

  public OfficeItemType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1,
      TextView like,
      TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.like = like;
    this.share = share;
  }

  public abstract void setBean(@Nullable ArticleItem bean);

  @Nullable
  public ArticleItem getBean() {
    return mBean;
  }

  @NonNull
  public static OfficeItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfficeItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficeItemType1Binding>inflateInternal(inflater, R.layout.office_item_type1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OfficeItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfficeItemType1Binding>inflateInternal(inflater, R.layout.office_item_type1, null, false, component);
  }

  public static OfficeItemType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeItemType1Binding bind(@NonNull View view, @Nullable Object component) {
    return (OfficeItemType1Binding)bind(component, view, R.layout.office_item_type1);
  }
}
