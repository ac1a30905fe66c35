package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.R;

/**
 * Binding for the scenic_list_fragment layout.
 */
public abstract class ScenicListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView drawTxt;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout relSearch;

  @Bindable
  protected View.OnClickListener mClick;

  public ScenicListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView drawTxt,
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
  public static ScenicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScenicListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenicListFragmentBinding>inflateInternal(inflater, R.layout.scenic_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScenicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenicListFragmentBinding>inflateInternal(inflater, R.layout.scenic_list_fragment, null, false, component);
  }

  public static ScenicListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenicListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScenicListFragmentBinding)bind(component, view, R.layout.scenic_list_fragment);
  }
}
