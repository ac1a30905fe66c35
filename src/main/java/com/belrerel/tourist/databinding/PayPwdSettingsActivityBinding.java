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

import com.belrerel.tourist.R;

/**
 * Binding for the pay_pwd_settings_activity layout.
 */
public abstract class PayPwdSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView sendVerifyCode;

  @NonNull
  public final EditText setPwd;

  @NonNull
  public final EditText setPwdAgain;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final LinearLayout verifyCodeField;

  @Bindable
  protected View.OnClickListener mClick;

  public PayPwdSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apply,
      TextView sendVerifyCode,
      EditText setPwd,
      EditText setPwdAgain,
      EditText verifyCode,
      LinearLayout verifyCodeField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.sendVerifyCode = sendVerifyCode;
    this.setPwd = setPwd;
    this.setPwdAgain = setPwdAgain;
    this.verifyCode = verifyCode;
    this.verifyCodeField = verifyCodeField;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PayPwdSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayPwdSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayPwdSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayPwdSettingsActivityBinding>inflateInternal(inflater, R.layout.pay_pwd_settings_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayPwdSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayPwdSettingsActivityBinding>inflateInternal(inflater, R.layout.pay_pwd_settings_activity, null, false, component);
  }

  public static PayPwdSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayPwdSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayPwdSettingsActivityBinding)bind(component, view, R.layout.pay_pwd_settings_activity);
  }
}
