package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.view.DrawableTextView;

/**
 * Binding for the scenic_list_activity layout.
 */
public abstract class ScenicListActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView drawTxt;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout relSearch;

  @Bindable
  protected View.OnClickListener mClick;

  public ScenicListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView drawTxt,
      EditText editSearch,
      RecyclerView recycler,
      LinearLayout relSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawTxt = drawTxt;
    this.editSearch = editSearch;
    this.recycler = recycler;
    this.relSearch = relSearch;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ScenicListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScenicListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenicListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenicListActivityBinding>inflateInternal(inflater, R.layout.scenic_list_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScenicListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenicListActivityBinding>inflateInternal(inflater, R.layout.scenic_list_activity, null, false, component);
  }

  public static ScenicListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenicListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScenicListActivityBinding)bind(component, view, R.layout.scenic_list_activity);
  }
}
