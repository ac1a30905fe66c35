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
 * Binding for the my_article_item_type1 layout.
 */
public abstract class MyArticleItemType1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView option;

  @NonNull
  public final TextView share;

  @Bindable
  protected ArticleItem mBean;

  public MyArticleItemType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1,
      TextView like,
      TextView option,
      TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.like = like;
    this.option = option;
    this.share = share;
  }

  public abstract void setBean(@Nullable ArticleItem bean);

  @Nullable
  public ArticleItem getBean() {
    return mBean;
  }

  @NonNull
  public static MyArticleItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyArticleItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyArticleItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyArticleItemType1Binding>inflateInternal(inflater, R.layout.my_article_item_type1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyArticleItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyArticleItemType1Binding>inflateInternal(inflater, R.layout.my_article_item_type1, null, false, component);
  }

  public static MyArticleItemType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyArticleItemType1Binding bind(@NonNull View view, @Nullable Object component) {
    return (MyArticleItemType1Binding)bind(component, view, R.layout.my_article_item_type1);
  }
}
