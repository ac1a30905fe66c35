package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;

/**
 * Binding for the user_info_activity layout.
 */
public abstract class UserInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView addressField;

  @NonNull
  public final LinearLayout authField;

  @NonNull
  public final TextView authStatus;

  @NonNull
  public final TextView authWarning;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarField;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView incomeField;

  @NonNull
  public final TextView nicknameField;

  @NonNull
  public final TextView payPwdField;

  @NonNull
  public final TextView startRule;

  @NonNull
  public final TextView touristIdentityField;

  @NonNull
  public final TextView wxField;

  @NonNull
  public final TextView x5webview;

  @Bindable
  protected UserBean mBean;

  @Bindable
  protected View.OnClickListener mClick;

  public UserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView addressField,
      LinearLayout authField,
      TextView authStatus,
      TextView authWarning,
      ImageView avatar,
      LinearLayout avatarField,
      ImageView back,
      TextView incomeField,
      TextView nicknameField,
      TextView payPwdField,
      TextView startRule,
      TextView touristIdentityField,
      TextView wxField,
      TextView x5webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.addressField = addressField;
    this.authField = authField;
    this.authStatus = authStatus;
    this.authWarning = authWarning;
    this.avatar = avatar;
    this.avatarField = avatarField;
    this.back = back;
    this.incomeField = incomeField;
    this.nicknameField = nicknameField;
    this.payPwdField = payPwdField;
    this.startRule = startRule;
    this.touristIdentityField = touristIdentityField;
    this.wxField = wxField;
    this.x5webview = x5webview;
  }

  public abstract void setBean(@Nullable UserBean bean);

  @Nullable
  public UserBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.user_info_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.user_info_activity, null, false, component);
  }

  public static UserInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserInfoActivityBinding)bind(component, view, R.layout.user_info_activity);
  }
}
