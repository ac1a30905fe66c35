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
import com.belrerel.tourist.bean.video.CommitL1;

/**
 * Binding for the video_comment_level_1 layout.
 */
public abstract class VideoCommentLevel1Binding extends ViewDataBinding {
  @NonNull
  public final TextView like;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout root;

  @Bindable
  protected CommitL1 mBean;

  @Bindable
  protected View.OnClickListener mClick;

  public VideoCommentLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView like,
      TextView more,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
    this.more = more;
    this.root = root;
  }

  public abstract void setBean(@Nullable CommitL1 bean);

  @Nullable
  public CommitL1 getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VideoCommentLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCommentLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCommentLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCommentLevel1Binding>inflateInternal(inflater, R.layout.video_comment_level_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCommentLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCommentLevel1Binding>inflateInternal(inflater, R.layout.video_comment_level_1, null, false, component);
  }

  public static VideoCommentLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCommentLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCommentLevel1Binding)bind(component, view, R.layout.video_comment_level_1);
  }
}
