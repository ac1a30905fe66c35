package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.cchao.simplelib.view.StateTextView;

/**
 * Binding for the video_publish_activity layout.
 */
public abstract class VideoPublishActivityBinding extends ViewDataBinding {
  @NonNull
  public final StateTextView antLink;

  @NonNull
  public final LinearLayout antLinkContainer;

  @NonNull
  public final RelativeLayout antLinkShow;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText link;

  @NonNull
  public final TextView linkPreview;

  @NonNull
  public final ImageView linkSign;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView question;

  @NonNull
  public final EditText title;

  @Bindable
  protected View.OnClickListener mClick;

  public VideoPublishActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextView antLink,
      LinearLayout antLinkContainer,
      RelativeLayout antLinkShow,
      ImageView delete,
      FrameLayout frameLayout,
      ImageView image,
      EditText link,
      TextView linkPreview,
      ImageView linkSign,
      ImageView play,
      TextView question,
      EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antLink = antLink;
    this.antLinkContainer = antLinkContainer;
    this.antLinkShow = antLinkShow;
    this.delete = delete;
    this.frameLayout = frameLayout;
    this.image = image;
    this.link = link;
    this.linkPreview = linkPreview;
    this.linkSign = linkSign;
    this.play = play;
    this.question = question;
    this.title = title;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VideoPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPublishActivityBinding>inflateInternal(inflater, R.layout.video_publish_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPublishActivityBinding>inflateInternal(inflater, R.layout.video_publish_activity, null, false, component);
  }

  public static VideoPublishActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPublishActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPublishActivityBinding)bind(component, view, R.layout.video_publish_activity);
  }
}
