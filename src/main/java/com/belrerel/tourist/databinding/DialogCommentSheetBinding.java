package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.R;

public abstract class DialogCommentSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvCommentCount;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected DialogCommentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView recycler, RelativeLayout rlComment, TextView tvCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recycler = recycler;
    this.rlComment = rlComment;
    this.tvCommentCount = tvCommentCount;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCommentSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentSheetBinding>inflateInternal(inflater, R.layout.dialog_comment_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentSheetBinding>inflateInternal(inflater, R.layout.dialog_comment_sheet, null, false, component);
  }

  public static DialogCommentSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentSheetBinding)bind(component, view, R.layout.dialog_comment_sheet);
  }
}
