package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

/**
 * Binding for the user_level_update_dialog layout.
 */
public abstract class UserLevelUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout field;

  public UserLevelUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText,
      LinearLayout field) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.field = field;
  }

  @NonNull
  public static UserLevelUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLevelUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLevelUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLevelUpdateDialogBinding>inflateInternal(inflater, R.layout.user_level_update_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserLevelUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserLevelUpdateDialogBinding>inflateInternal(inflater, R.layout.user_level_update_dialog, null, false, component);
  }

  public static UserLevelUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLevelUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserLevelUpdateDialogBinding)bind(component, view, R.layout.user_level_update_dialog);
  }
}
