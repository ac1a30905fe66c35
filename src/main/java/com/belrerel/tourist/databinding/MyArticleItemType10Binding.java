package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.circle.ArticleItem;

/**
 * Binding for the my_article_item_type10 layout.
 */
public abstract class MyArticleItemType10Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView option;

  @NonNull
  public final TextView share;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView videoCover;

  @Bindable
  protected ArticleItem mBean;

  public MyArticleItemType10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1,
      ImageView image2,
      ImageView image3,
      LinearLayout imageContainer,
      TextView like,
      TextView option,
      TextView share,
      FrameLayout videoContainer,
      ImageView videoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageContainer = imageContainer;
    this.like = like;
    this.option = option;
    this.share = share;
    this.videoContainer = videoContainer;
    this.videoCover = videoCover;
  }

  public abstract void setBean(@Nullable ArticleItem bean);

  @Nullable
  public ArticleItem getBean() {
    return mBean;
  }

  @NonNull
  public static MyArticleItemType10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyArticleItemType10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyArticleItemType10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyArticleItemType10Binding>inflateInternal(inflater, R.layout.my_article_item_type10, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyArticleItemType10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyArticleItemType10Binding>inflateInternal(inflater, R.layout.my_article_item_type10, null, false, component);
  }

  public static MyArticleItemType10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyArticleItemType10Binding bind(@NonNull View view, @Nullable Object component) {
    return (MyArticleItemType10Binding)bind(component, view, R.layout.my_article_item_type10);
  }
}
