package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

/**
 * Binding for the journal_list_fragment layout. It has no views with ids and no variables.
 */
public abstract class JournalListFragmentBinding extends ViewDataBinding {
  public JournalListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static JournalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JournalListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JournalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JournalListFragmentBinding>inflateInternal(inflater, R.layout.journal_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JournalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JournalListFragmentBinding>inflateInternal(inflater, R.layout.journal_list_fragment, null, false, component);
  }

  public static JournalListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JournalListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (JournalListFragmentBinding)bind(component, view, R.layout.journal_list_fragment);
  }
}
