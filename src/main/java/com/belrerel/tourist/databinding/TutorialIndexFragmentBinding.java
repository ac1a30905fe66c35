package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.circle.Tutorial;
import com.youth.banner.Banner;

/**
 * Binding for the tutorial_index_fragment layout.
 */
public abstract class TutorialIndexFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final View bar1;

  @NonNull
  public final View bar2;

  @NonNull
  public final ProgressBar level1Progress;

  @NonNull
  public final TextView level1Text;

  @NonNull
  public final ProgressBar level2Progress;

  @NonNull
  public final TextView level2Text;

  @NonNull
  public final ProgressBar level3Progress;

  @NonNull
  public final TextView level3Text;

  @NonNull
  public final ProgressBar level4Progress;

  @NonNull
  public final TextView level4Text;

  @NonNull
  public final ProgressBar level5Progress;

  @NonNull
  public final TextView level5Text;

  @NonNull
  public final TextView portal1;

  @NonNull
  public final TextView portal2;

  @NonNull
  public final TextView portal3;

  @NonNull
  public final TextView quote;

  @NonNull
  public final TextView share;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView time;

  @Bindable
  protected Tutorial mBean;

  @Bindable
  protected View.OnClickListener mClick;

  public TutorialIndexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      View bar1,
      View bar2,
      ProgressBar level1Progress,
      TextView level1Text,
      ProgressBar level2Progress,
      TextView level2Text,
      ProgressBar level3Progress,
      TextView level3Text,
      ProgressBar level4Progress,
      TextView level4Text,
      ProgressBar level5Progress,
      TextView level5Text,
      TextView portal1,
      TextView portal2,
      TextView portal3,
      TextView quote,
      TextView share,
      SwipeRefreshLayout swipeRefresh,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.level1Progress = level1Progress;
    this.level1Text = level1Text;
    this.level2Progress = level2Progress;
    this.level2Text = level2Text;
    this.level3Progress = level3Progress;
    this.level3Text = level3Text;
    this.level4Progress = level4Progress;
    this.level4Text = level4Text;
    this.level5Progress = level5Progress;
    this.level5Text = level5Text;
    this.portal1 = portal1;
    this.portal2 = portal2;
    this.portal3 = portal3;
    this.quote = quote;
    this.share = share;
    this.swipeRefresh = swipeRefresh;
    this.time = time;
  }

  public abstract void setBean(@Nullable Tutorial bean);

  @Nullable
  public Tutorial getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static TutorialIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialIndexFragmentBinding>inflateInternal(inflater, R.layout.tutorial_index_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TutorialIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TutorialIndexFragmentBinding>inflateInternal(inflater, R.layout.tutorial_index_fragment, null, false, component);
  }

  public static TutorialIndexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialIndexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TutorialIndexFragmentBinding)bind(component, view, R.layout.tutorial_index_fragment);
  }
}
