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

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.video.CommitL2;

/**
 * Binding for the video_comment_level_2 layout.
 */
public abstract class VideoCommentLevel2Binding extends ViewDataBinding {
  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout root;

  @Bindable
  protected CommitL2 mBean;

  @Bindable
  protected View.OnClickListener mClick;

  public VideoCommentLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView like,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
    this.root = root;
  }

  public abstract void setBean(@Nullable CommitL2 bean);

  @Nullable
  public CommitL2 getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VideoCommentLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCommentLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCommentLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCommentLevel2Binding>inflateInternal(inflater, R.layout.video_comment_level_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCommentLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCommentLevel2Binding>inflateInternal(inflater, R.layout.video_comment_level_2, null, false, component);
  }

  public static VideoCommentLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCommentLevel2Binding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCommentLevel2Binding)bind(component, view, R.layout.video_comment_level_2);
  }
}
