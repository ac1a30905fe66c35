package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.nav.WebNavigator;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.coin.SearchUidTrans;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.cchao.simplelib.view.StateTextView;

/**
 * Binding for the trans_activity layout.
 */
public abstract class TransActivityBinding extends ViewDataBinding {
  @NonNull
  public final StateTextView apply;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView canTranTip;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final TextView coinType;

  @NonNull
  public final LinearLayout coinTypeFiled;

  @NonNull
  public final LinearLayout deductField;

  @NonNull
  public final TextView deductTaxCoin;

  @NonNull
  public final ImageView energyAdd;

  @NonNull
  public final LinearLayout energyField;

  @NonNull
  public final LinearLayout lastTransfer;

  @NonNull
  public final TextView lastTransferText;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final ImageView levelField;

  @NonNull
  public final TextView myQr;

  @NonNull
  public final ImageView niceNumber;

  @NonNull
  public final LinearLayout payCodeField;

  @NonNull
  public final AppCompatEditText payPwd;

  @NonNull
  public final LinearLayout payPwdField;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout searchUserField;

  @NonNull
  public final LinearLayout stockRefresh;

  @NonNull
  public final TextView stockType;

  @NonNull
  public final LinearLayout stockTypeFiled;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tX1;

  @NonNull
  public final LinearLayout taxField;

  @NonNull
  public final TextView taxLevel;

  @NonNull
  public final LinearLayout taxLevelWarn;

  @NonNull
  public final AppCompatEditText toUid;

  @NonNull
  public final TextView totalDeductCoin;

  @NonNull
  public final TextView transAll;

  @NonNull
  public final AppCompatEditText transCoin;

  @NonNull
  public final TextView transIn;

  @NonNull
  public final TextView transOut;

  @NonNull
  public final ImageView transRuleImage;

  @NonNull
  public final LinearLayout typeCheckField;

  @NonNull
  public final StateTextView userInfoRole;

  @NonNull
  public final TextView userInfoText;

  @NonNull
  public final TextView verifyCode;

  @NonNull
  public final TextView wxAccount;

  @Bindable
  protected WebNavigator mConfig;

  @Bindable
  protected TransInfo mUser;

  @Bindable
  protected SearchUidTrans mSearchUidTrans;

  @Bindable
  protected View.OnClickListener mClick;

  public TransActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextView apply,
      ImageView back,
      TextView canTranTip,
      AppCompatCheckBox check,
      AppCompatEditText code,
      TextView coinType,
      LinearLayout coinTypeFiled,
      LinearLayout deductField,
      TextView deductTaxCoin,
      ImageView energyAdd,
      LinearLayout energyField,
      LinearLayout lastTransfer,
      TextView lastTransferText,
      LinearLayout layoutTips,
      ImageView levelField,
      TextView myQr,
      ImageView niceNumber,
      LinearLayout payCodeField,
      AppCompatEditText payPwd,
      LinearLayout payPwdField,
      TextView search,
      LinearLayout searchUserField,
      LinearLayout stockRefresh,
      TextView stockType,
      LinearLayout stockTypeFiled,
      SwipeRefreshLayout swipeRefresh,
      TextView tX1,
      LinearLayout taxField,
      TextView taxLevel,
      LinearLayout taxLevelWarn,
      AppCompatEditText toUid,
      TextView totalDeductCoin,
      TextView transAll,
      AppCompatEditText transCoin,
      TextView transIn,
      TextView transOut,
      ImageView transRuleImage,
      LinearLayout typeCheckField,
      StateTextView userInfoRole,
      TextView userInfoText,
      TextView verifyCode,
      TextView wxAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.back = back;
    this.canTranTip = canTranTip;
    this.check = check;
    this.code = code;
    this.coinType = coinType;
    this.coinTypeFiled = coinTypeFiled;
    this.deductField = deductField;
    this.deductTaxCoin = deductTaxCoin;
    this.energyAdd = energyAdd;
    this.energyField = energyField;
    this.lastTransfer = lastTransfer;
    this.lastTransferText = lastTransferText;
    this.layoutTips = layoutTips;
    this.levelField = levelField;
    this.myQr = myQr;
    this.niceNumber = niceNumber;
    this.payCodeField = payCodeField;
    this.payPwd = payPwd;
    this.payPwdField = payPwdField;
    this.search = search;
    this.searchUserField = searchUserField;
    this.stockRefresh = stockRefresh;
    this.stockType = stockType;
    this.stockTypeFiled = stockTypeFiled;
    this.swipeRefresh = swipeRefresh;
    this.tX1 = tX1;
    this.taxField = taxField;
    this.taxLevel = taxLevel;
    this.taxLevelWarn = taxLevelWarn;
    this.toUid = toUid;
    this.totalDeductCoin = totalDeductCoin;
    this.transAll = transAll;
    this.transCoin = transCoin;
    this.transIn = transIn;
    this.transOut = transOut;
    this.transRuleImage = transRuleImage;
    this.typeCheckField = typeCheckField;
    this.userInfoRole = userInfoRole;
    this.userInfoText = userInfoText;
    this.verifyCode = verifyCode;
    this.wxAccount = wxAccount;
  }

  public abstract void setConfig(@Nullable WebNavigator config);

  @Nullable
  public WebNavigator getConfig() {
    return mConfig;
  }

  public abstract void setUser(@Nullable TransInfo user);

  @Nullable
  public TransInfo getUser() {
    return mUser;
  }

  public abstract void setSearchUidTrans(@Nullable SearchUidTrans searchUidTrans);

  @Nullable
  public SearchUidTrans getSearchUidTrans() {
    return mSearchUidTrans;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static TransActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransActivityBinding>inflateInternal(inflater, R.layout.trans_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransActivityBinding>inflateInternal(inflater, R.layout.trans_activity, null, false, component);
  }

  public static TransActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransActivityBinding)bind(component, view, R.layout.trans_activity);
  }
}
