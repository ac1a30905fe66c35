/*
 * Declares the abstract view binding for the activity_privacy_privilege layout, which exposes that
 * layout's only bound child, the TextView setting, as a final field. The static inflate overloads
 * build the view tree from the layout, and the bind overloads attach a binding to a view that is
 * already inflated. The shorter overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated forms that take a component explicitly.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class ActivityPrivacyPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final TextView setting;

  /**
   * The implementing class passes the TextView it located for setting, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public ActivityPrivacyPrivilegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setting = setting;
  }

  @NonNull
  public static ActivityPrivacyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPrivacyPrivilegeBinding>inflateInternal(inflater, R.layout.activity_privacy_privilege, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is unattached, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityPrivacyPrivilegeBinding>inflateInternal(inflater, R.layout.activity_privacy_privilege, null, false, component);
  }

  public static ActivityPrivacyPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to this binding type, and the base ViewDataBinding result is
    // cast back to it.
    return (ActivityPrivacyPrivilegeBinding)bind(component, view, R.layout.activity_privacy_privilege);
  }
}
