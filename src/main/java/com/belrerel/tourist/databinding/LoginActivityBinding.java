package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

/**
 * Binding for the login_activity layout.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText edSecurityCode;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final EditText referMobile;

  @NonNull
  public final LinearLayout referMobileField;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final LinearLayout toggleLogin;

  @NonNull
  public final TextView toggleLoginText1;

  @NonNull
  public final TextView toggleLoginText2;

  @NonNull
  public final TextView tvLogon;

  @NonNull
  public final TextView tvSecurityCode;

  @Bindable
  protected View.OnClickListener mClick;

  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement,
      ImageView back,
      CheckBox checkBox,
      EditText edSecurityCode,
      EditText mobile,
      TextView privacy,
      EditText referMobile,
      LinearLayout referMobileField,
      TextView signUp,
      LinearLayout toggleLogin,
      TextView toggleLoginText1,
      TextView toggleLoginText2,
      TextView tvLogon,
      TextView tvSecurityCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.back = back;
    this.checkBox = checkBox;
    this.edSecurityCode = edSecurityCode;
    this.mobile = mobile;
    this.privacy = privacy;
    this.referMobile = referMobile;
    this.referMobileField = referMobileField;
    this.signUp = signUp;
    this.toggleLogin = toggleLogin;
    this.toggleLoginText1 = toggleLoginText1;
    this.toggleLoginText2 = toggleLoginText2;
    this.tvLogon = tvLogon;
    this.tvSecurityCode = tvSecurityCode;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
