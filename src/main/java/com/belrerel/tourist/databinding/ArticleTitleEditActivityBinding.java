package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.R;

public abstract class ArticleTitleEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deleteField;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView review;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView titleTextLimit;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected ArticleTitleEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView deleteField, TextView next, RecyclerView recycler, TextView review, EditText title, TextView titleTextLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.deleteField = deleteField;
    this.next = next;
    this.recycler = recycler;
    this.review = review;
    this.title = title;
    this.titleTextLimit = titleTextLimit;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ArticleTitleEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleTitleEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleTitleEditActivityBinding>inflateInternal(inflater, R.layout.article_title_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleTitleEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleTitleEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ArticleTitleEditActivityBinding>inflateInternal(inflater, R.layout.article_title_edit_activity, null, false, component);
  }

  public static ArticleTitleEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleTitleEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleTitleEditActivityBinding)bind(component, view, R.layout.article_title_edit_activity);
  }
}
