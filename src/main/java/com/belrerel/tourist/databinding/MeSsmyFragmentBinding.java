/*
 * Declares the typed handle to the me_ssmy_fragment layout: one final field per view that outside
 * code needs, plus two bindable variables that drive what the views show, a user record and a
 * shared click listener. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, which returns the concrete subclass that fills the view fields in its
 * constructor. Callers inflate or bind first, then supply the user and click listener through the
 * abstract setters, whose implementation marks state dirty and schedules a rebind; the getters
 * only read the stored variables.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cchao.simplelib.view.DrawableCenterTextView;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;

public abstract class MeSsmyFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped layout and never
   * reassigned, so a reference stays valid for the life of the binding; the NonNull marks rely on
   * the layout containing each of these views.
   */
  @NonNull
  public final ImageView authLabel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView billHistory;

  @NonNull
  public final TextView chatBusiness;

  @NonNull
  public final LinearLayout childField;

  @NonNull
  public final LinearLayout coinField;

  @NonNull
  public final LinearLayout contributionField;

  @NonNull
  public final LinearLayout energyField;

  @NonNull
  public final TextView hotelOrders;

  @NonNull
  public final RelativeLayout ivUserPlace;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView lottery;

  @NonNull
  public final CardView lotteryField;

  @NonNull
  public final TextView mallOrders;

  @NonNull
  public final TextView mchField;

  @NonNull
  public final TextView niceNumberFiled;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout profitField;

  @NonNull
  public final LinearLayout recommendField;

  @NonNull
  public final TextView recommendField1;

  @NonNull
  public final TextView settings;

  @NonNull
  public final DrawableCenterTextView starTextField;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout taskField;

  @NonNull
  public final TextView toAuthField;

  @NonNull
  public final TextView traderField;

  @NonNull
  public final TextView trafficOrders;

  @NonNull
  public final LinearLayout transField;

  @NonNull
  public final TextView uid;

  @NonNull
  public final TextView userCoin;

  @NonNull
  public final RelativeLayout userField;

  @NonNull
  public final LinearLayout userIdField;

  /**
   * Holds the last user passed to setUser; writing this field directly skips the dirty marking the
   * implementation does, so the views would not reflect it until some other change triggers a
   * rebind of the user-dependent values.
   */
  @Bindable
  public UserBean mUser;

  /**
   * One listener is shared by every clickable view; the implementation wraps it in a delegate
   * before installing it, and getClick returns the unwrapped one.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks, which the implementation passes as zero.
   */
  public MeSsmyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView authLabel, ImageView avatar, TextView billHistory, TextView chatBusiness,
                                  LinearLayout childField, LinearLayout coinField,
                                  LinearLayout contributionField, LinearLayout energyField,
                                  TextView hotelOrders, RelativeLayout ivUserPlace, TextView loginText,
                                  ImageView lottery, CardView lotteryField, TextView mallOrders,
                                  TextView mchField, TextView niceNumberFiled, TextView nickname,
                                  LinearLayout profitField, LinearLayout recommendField,
                                  TextView recommendField1, TextView settings,
                                  DrawableCenterTextView starTextField, SwipeRefreshLayout swipeRefresh,
                                  LinearLayout taskField, TextView toAuthField, TextView traderField,
                                  TextView trafficOrders, LinearLayout transField, TextView uid,
                                  TextView userCoin, RelativeLayout userField, LinearLayout userIdField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLabel = authLabel;
    this.avatar = avatar;
    this.billHistory = billHistory;
    this.chatBusiness = chatBusiness;
    this.childField = childField;
    this.coinField = coinField;
    this.contributionField = contributionField;
    this.energyField = energyField;
    this.hotelOrders = hotelOrders;
    this.ivUserPlace = ivUserPlace;
    this.loginText = loginText;
    this.lottery = lottery;
    this.lotteryField = lotteryField;
    this.mallOrders = mallOrders;
    this.mchField = mchField;
    this.niceNumberFiled = niceNumberFiled;
    this.nickname = nickname;
    this.profitField = profitField;
    this.recommendField = recommendField;
    this.recommendField1 = recommendField1;
    this.settings = settings;
    this.starTextField = starTextField;
    this.swipeRefresh = swipeRefresh;
    this.taskField = taskField;
    this.toAuthField = toAuthField;
    this.traderField = traderField;
    this.trafficOrders = trafficOrders;
    this.transField = transField;
    this.uid = uid;
    this.userCoin = userCoin;
    this.userField = userField;
    this.userIdField = userIdField;
  }

  /**
   * The implementation stores the user, flags it dirty and requests a rebind; null is accepted and
   * switches the layout to its logged-out form, with the login prompt and zero counters.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * Passing null removes the handler from every clickable view on the next rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated hierarchy is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MeSsmyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in inflateInternal with the me_ssmy_fragment layout id, so they
   * differ only in parent, attachment and component.
   */
  @Deprecated
  @NonNull
  public static MeSsmyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeSsmyFragmentBinding>inflateInternal(inflater, R.layout.me_ssmy_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static MeSsmyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeSsmyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeSsmyFragmentBinding>inflateInternal(inflater, R.layout.me_ssmy_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from me_ssmy_fragment instead of inflating a new
   * hierarchy.
   */
  public static MeSsmyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeSsmyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from me_ssmy_fragment, whose binding is this class's
    // subclass.
    return (MeSsmyFragmentBinding)bind(component, view, R.layout.me_ssmy_fragment);
  }
}
