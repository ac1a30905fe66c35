/*
 * Holds typed references to the views of the settings_activity layout and one bindable click
 * listener, so screen code reaches its views without lookups. The static inflate overloads all end
 * in ViewDataBinding.inflateInternal with R.layout.settings_activity. The bind overloads end in
 * ViewDataBinding.bind with the same layout id, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent(). Subclasses fill the view fields through the constructor
 * and implement setClick, while getClick reads the protected mClick field.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout agreementField;

  @NonNull
  public final LinearLayout deleteAccountBtn;

  @NonNull
  public final LinearLayout linAboutUs;

  @NonNull
  public final LinearLayout linLoggedOut;

  @NonNull
  public final LinearLayout linVersionUpdating;

  @NonNull
  public final LinearLayout permissionBtn;

  @NonNull
  public final LinearLayout personalInfoBtn;

  @NonNull
  public final LinearLayout privacyField;

  @NonNull
  public final LinearLayout privilege;

  @NonNull
  public final LinearLayout thirdPartShareBtn;

  @NonNull
  public final TextView version;

  /**
   * Listener handed to setClick; it is null until a subclass assigns it, and getClick returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view reference is final and assigned once here, so it never changes for the life of the
   * binding; the arguments must arrive in the order listed.
   */
  public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout agreementField, LinearLayout deleteAccountBtn,
      LinearLayout linAboutUs, LinearLayout linLoggedOut, LinearLayout linVersionUpdating,
      LinearLayout permissionBtn, LinearLayout personalInfoBtn, LinearLayout privacyField,
      LinearLayout privilege, LinearLayout thirdPartShareBtn, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.agreementField = agreementField;
    this.deleteAccountBtn = deleteAccountBtn;
    this.linAboutUs = linAboutUs;
    this.linLoggedOut = linLoggedOut;
    this.linVersionUpdating = linVersionUpdating;
    this.permissionBtn = permissionBtn;
    this.personalInfoBtn = personalInfoBtn;
    this.privacyField = privacyField;
    this.privilege = privilege;
    this.thirdPartShareBtn = thirdPartShareBtn;
    this.version = version;
  }

  /**
   * Abstract so each implementation chooses how a new listener reaches the views, for example
   * whether it sets a dirty bit and schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, though root can still supply
   * its layout params.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view takes no layout params from a
   * container.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  /**
   * The view must be the root of an already inflated settings_activity layout for the cast in the
   * overload below to hold.
   */
  public static SettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
