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
import com.belrerel.tourist.bean.video.VideoListBean;

/**
 * Binding for the item_short_video layout.
 */
public abstract class ItemShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView focus;

  @NonNull
  public final LinearLayout foreignLinkContainer;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView videoLike;

  @Bindable
  protected VideoListBean mBean;

  @Bindable
  protected View.OnClickListener mClick;

  public ItemShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover,
      TextView focus,
      LinearLayout foreignLinkContainer,
      ImageView gift,
      ImageView ivHeader,
      ImageView pause,
      FrameLayout playerContainer,
      TextView share,
      TextView tvComment,
      TextView tvNickName,
      TextView videoLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.focus = focus;
    this.foreignLinkContainer = foreignLinkContainer;
    this.gift = gift;
    this.ivHeader = ivHeader;
    this.pause = pause;
    this.playerContainer = playerContainer;
    this.share = share;
    this.tvComment = tvComment;
    this.tvNickName = tvNickName;
    this.videoLike = videoLike;
  }

  public abstract void setBean(@Nullable VideoListBean bean);

  @Nullable
  public VideoListBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortVideoBinding>inflateInternal(inflater, R.layout.item_short_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortVideoBinding>inflateInternal(inflater, R.layout.item_short_video, null, false, component);
  }

  public static ItemShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShortVideoBinding)bind(component, view, R.layout.item_short_video);
  }
}
