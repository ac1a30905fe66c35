/*
 * Drives the user's "me" screen: it binds the current user bean to the layout, loads the coin
 * balance after a short delay on start and on pull-to-refresh, and routes each clicked view to an
 * activity, a web page or a server call. updateInfo is the shared hub; it rebinds the user, then
 * may show a level-reward dialog and one of two first-run guides. The identity check is split
 * across calls: a click runs checkAuth, the result may open a web page and set isHaveToAuth, and
 * the next onResume refreshes the dashboard and rebinds. Opening the task center may first send
 * the user to location settings, and that screen's result returns through onActivityResult.
 */
package com.belrerel.tourist.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.binioter.guideview.GuideBuilder;
import com.cchao.simplelib.ui.activity.BaseActivity;
import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.CheckAuth;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.MeSsmyFragmentBinding;
import com.belrerel.tourist.databinding.UserLevelUpdateDialogBinding;
import com.belrerel.tourist.ui.coin.TransActivity;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.me.SettingsActivity;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.me.recommend.MyTeamActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.present.TaskCenterActivity;

import com.belrerel.tourist.utils.GuideHelper;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.EnergyTaskHelper;
import com.belrerel.tourist.manager.UserManager;
import app.net.ApiServiceFactory;
import app.nav.WebNavigator;
import guide.GuideCallback;
import guide.GuideTip;
import event.BusEvent;
import com.cchao.simplelib.core.AndroidHelper;
import com.cchao.simplelib.util.StringHelper;
import com.cchao.simplelib.core.Logs;
import com.cchao.simplelib.core.PrefHelper;
import com.cchao.simplelib.core.Router;
import com.cchao.simplelib.core.RxHelper;
import com.cchao.simplelib.core.UiHelper;

import java.util.Collections;

public class MeSsmyFragment extends BaseStatefulFragment<MeSsmyFragmentBinding>
    implements View.OnClickListener {
  /**
   * Set by onAuthCheckResult after the identity-check page is opened; onResume reads it once,
   * resets it, and refreshes the dashboard so the returning user sees updated info.
   */
  public boolean isHaveToAuth;
  public boolean mIsHidden;

  public boolean isResumed;

  /**
   * Stops showRewardDialog from stacking a second dialog when updateInfo runs again (bus events,
   * syncs) while one is open; onRewardDialogDismissed clears it.
   */
  public boolean dialogShowed = false;
  public CheckAuth mCheckAuthBean;

  @Override
  public int getLayoutId() {
    return R.layout.me_ssmy_fragment;
  }

  @Override
  public void onLoadData() {}

  @Override
  public void initEventAndData() {
    mDataBind.setClick(this);
    // Pull-to-refresh reuses the delayed coin load; the spinner is stopped in showUserCoin or by
    // bus event 40002.
    mDataBind.swipeRefresh.setOnRefreshListener(this::onLoadDashBoard);
    updateInfo();
    onLoadDashBoard();
    UiHelper.setVisible(mDataBind.lotteryField, !DebugHelper.lotteryHidden);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1315 is the request code used by openLocationSettings, so coming back from the location
    // settings screen leads here.
    if (requestCode == 1315) {
      trySynAdCode();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.user_field:
        if (UserManager.isLogin()) {
          Router.to(mContext, UserInfoActivity.class).start();
        } else {
          UserManager.routeLogin(mContext);
        }
        break;
      case R.id.to_auth_field:
        // Already-authenticated users get a toast and no request is sent.
        if (UserManager.getUserBean().getIsAuth()) {
          showToast("你已经认证过了");
          return;
        }
        showProgress();
        // On success onAuthCheckResult hides the progress shown above; errors go to the
        // progress-aware error consumer.
        addSubscribe(
            ApiServiceFactory.getApiService()
                .checkAuth(Collections.emptyMap())
                .compose(RxHelper.toMain())
                .subscribe(this::onAuthCheckResult, RxHelper.progressErrorConsumer(this)));
        break;
      case R.id.trans_field:
        Router.to(mContext, TransActivity.class).needLogin(true).start();
        break;
      case R.id.coin_field:
        Router.to(mContext, UserCoinActivity.class).needLogin(true).start();
        break;
      case R.id.child_field:
      case R.id.contribution_field:
        Router.to(mContext, MyTeamActivity.class).needLogin(true).start();
        break;
      case R.id.bill_history:
        // The order page opens only when isNotLoginElseTurn returns false.
        if (!UserManager.isNotLoginElseTurn(mContext)) {
          WebNavigator.openWebUrlWithTitle(mContext, "scenic_order");
        }
        break;
      case R.id.recommend_field1:
      case R.id.recommend_field:
        // The share page is skipped whenever isNotAuthElseTurn returns true.
        if (UserManager.isNotAuthElseTurn(mContext)) return;
        Router.to(mContext, ShareActivity.class).start();
        break;
      case R.id.traffic_orders:
        WebNavigator.openWebUrlWithTitle(mContext, "trade_train");
        break;
      case R.id.hotel_orders:
        WebNavigator.openWebUrlWithTitle(mContext, "trade_hotel");
        break;
      case R.id.star_text_field:
        // The level refresh request runs only from the confirm dialog's callback.
        UiHelper.showConfirm(mContext, "是否刷新星级", this::refreshStarLevel);
        break;
      case R.id.user_id_field:
        if (UserManager.isLogin()) {
          AndroidHelper.copy(UserManager.getUserId(), this::copyAccountId);
        }
        break;
      case R.id.profit_field:
        IndexManager.showDevelopingTip();
        break;
      case R.id.chat_business:
        AndroidHelper.call(getString(R.string.app_tel_num), mContext);
        break;
      case R.id.mall_orders:
        WebNavigator.openWebUrlWithTitle(mContext, "trade_store");
        break;
      case R.id.nice_number_filed:
        WebNavigator.openWebUrlWithTitle(mContext, "project_nice_number");
        break;
      case R.id.lottery:
        WebNavigator.openWebUrlWithTitle(mContext, "lottery");
        break;
      case R.id.task_field:
        // Logged-out users go to the login-gated router right away and skip all location checks.
        if (UserManager.notLogin()) {
          Router.to(mContext, TaskCenterActivity.class).needLogin(true).start();
          return;
        }
        // Without location permission nothing opens.
        if (!IndexManager.checkLocationPermission(getActivity())) return;

        Logs.d("UserManager.getUserBean().getLocation_code() " + UserManager.getUserBean().getLocation_code());
        // A location code of zero or less on the user bean triggers the GPS check before the task
        // center opens.
        if (UserManager.getUserBean().getLocation_code() <= 0) {
          // Once the stored click count exceeds 4 (for example 5), the GPS check is bypassed and
          // the task center opens directly.
          if (PrefHelper.getInt("task_center_click_times") > 4) {
            Logs.d("task_center_click_times " + PrefHelper.getInt("task_center_click_times"));
            Router.to(mContext, TaskCenterActivity.class).needLogin(true).start();
            return;
          }
          LocationManager locationManager =
              (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
          // Only devices that list a GPS provider are checked; if GPS exists but is off, the user
          // is asked to enable it and the task center is not opened.
          if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            // 判断GPS是否正常启动
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
              UiHelper.showConfirm(mContext, "请先开启GPS功能", this::openLocationSettings);
              return;
            }
          }
          trySynAdCode();
        }
        Router.to(mContext, TaskCenterActivity.class).needLogin(true).start();
        break;
      case R.id.energy_field:
        if (UserManager.notLogin()) return;
        EnergyTaskHelper.startTask((BaseActivity) getActivity(), "energy_task_mine");
        break;
      case R.id.settings:
        Router.to(mContext, SettingsActivity.class).start();
        break;
    }
  }

  @Override
  public void onEvent(BusEvent event) {
    super.onEvent(event);
    // Codes 100, 300 and 900 rebind user info, 40002 stops the refresh spinner, 3020 reloads the
    // coin balance, and 2100 is passed to EnergyTaskHelper.
    switch (event.getCode()) {
      case 100:
      case 300:
      case 900:
        updateInfo();
        break;
      case 40002:
        mDataBind.swipeRefresh.setRefreshing(false);
        break;
      case 3020:
        onLoadDashBoard();
        break;
      case 2100:
        EnergyTaskHelper.handleTaskEvent((BaseActivity) getActivity(), "energy_task_mine");
        break;
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    mIsHidden = hidden;
  }

  public void onLoadDashBoard() {
    // loadUserCoin runs after 500 ms and receives the timer's Long value.
    RxHelper.delay(500L, this::loadUserCoin);
  }

  @Override
  public void onPause() {
    super.onPause();
    isResumed = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    isResumed = true;
    // One-shot: the flag is cleared so later resumes do not refresh again.
    if (isHaveToAuth) {
      showProgress();
      addSubscribe(UserManager.refreshDashboard(this::onSyncComplete));
      isHaveToAuth = false;
    }
  }

  public void showRewardDialog() {
    // Nothing is shown for logged-out users or when level_rewards is empty.
    if (UserManager.notLogin() || StringHelper.isEmpty(UserManager.getUserBean().getLevel_rewards())) return;
    if (dialogShowed) return;

    // The amount is the second underscore-separated part of level_rewards, e.g. "3_50" shows "50".
    String moneyText = UserManager.getUserBean().getLevel_rewards().split("_")[1];
    Dialog dialog = new Dialog(mContext);
    UserLevelUpdateDialogBinding binding =
        DataBindingUtil.inflate(mLayoutInflater, R.layout.user_level_update_dialog, null, false);
    binding.field.setOnClickListener(v -> dialog.dismiss());
    binding.amountText.setText(moneyText);
    dialog.setContentView(binding.getRoot());
    Window window = dialog.getWindow();
    // A transparent window background leaves only the inflated layout visible; the width is then
    // stretched to the screen width with a zero y offset.
    window.setBackgroundDrawableResource(android.R.color.transparent);
    dialog.setOnDismissListener(this::onRewardDialogDismissed);
    WindowManager.LayoutParams params = window.getAttributes();
    params.y = 0;
    params.width = UiHelper.getScreenWidth();
    window.setAttributes(params);
    dialog.show();
    dialogShowed = true;
  }

  private void onRewardDialogDismissed(DialogInterface dialog) {
    // Any dismissal clears the flag and reports to the server through confirmLevelRewards; only a
    // failed response code produces a toast.
    dialogShowed = false;
    addSubscribe(
        ApiServiceFactory.getApiService()
            .confirmLevelRewards()
            .compose(RxHelper.toMain())
            .subscribe(this::showResultError, RxHelper.errorConsumer(this)));
  }

  private void checkGuide1() {
    // Only for logged-in users who are not yet authenticated, whose coin_float is exactly 10, and
    // while PrefHelper.isFirst("task_step") returns true.
    if (UserManager.notLogin()) return;
    if (UserManager.getUserBean().getIsAuth()) return;
    if (UserManager.getUserBean().getCoin_float() != 10) return;
    if (!PrefHelper.isFirst("task_step")) {
      return;
    }
    RxHelper.delay(200L, this::startStarGuide);
  }

  private void checkGuide2() {
    // Counterpart of checkGuide1 for authenticated users, keyed by "task_step1"; getIsAuth makes
    // the two mutually exclusive.
    if (UserManager.notLogin()) return;
    if (!UserManager.getUserBean().getIsAuth()) return;
    if (UserManager.getUserBean().getCoin_float() != 10) return;
    if (!PrefHelper.isFirst("task_step1")) {
      return;
    }
    // Posting to the target view runs the guide after pending layout on the main thread, so the
    // target has its size and position.
    mDataBind.taskField.post(this::showTaskGuide);
  }

  private void startStarGuide(Long t) throws Exception {
    // Takes the Long from the delay timer only to fit its consumer signature.
    mDataBind.starTextField.post(this::showAuthGuideTip);
  }

  private void showAuthGuideTip() {
    final GuideTip tip1 = new GuideTip();
    tip1.setText("请先完成实名认证");
    GuideHelper.showTip(getActivity(), mDataBind.starTextField, tip1);
  }

  private void showTaskGuide() {
    GuideHelper.showGuide(getActivity(), 20, mDataBind.taskField, new GuideCallback());
  }

  private void showGuideView() {
    GuideBuilder builder = new GuideBuilder();
    builder.setTargetView(mDataBind.starTextField).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
    builder.setOnVisibilityChangedListener(
        new GuideBuilder.OnVisibilityChangedListener() {
          @Override
          public void onShown() {}

          @Override
          public void onDismiss() {}
        });
    builder.addComponent(new GuideTip());
    builder.createGuide().show(getActivity());
  }

  private void loadUserCoin(Long aLong) throws Exception {
    // The string passed by refreshDashboard is shown as the coin text.
    addSubscribe(UserManager.refreshDashboard(this::showUserCoin));
  }

  private void showUserCoin(String user) {
    mDataBind.userCoin.setText(user);
    // Stops the spinner whether the load came from a swipe, a start or an event.
    mDataBind.swipeRefresh.setRefreshing(false);
  }

  private void trySynAdCode() {}

  private void refreshStarLevel(DialogInterface di, int type) {
    showProgress();
    addSubscribe(
        ApiServiceFactory.getApiService()
            .refreshLevel()
            .compose(RxHelper.toMain())
            .subscribe(this::onLevelRefreshed, RxHelper.progressErrorConsumer(this)));
  }

  private void onLevelRefreshed(RespBean respBean) throws Exception {
    // Progress is hidden first so it also disappears when the response code fails.
    hideProgress();
    if (respBean.isCodeFail()) {
      showToast(respBean.getMsg());
      return;
    }

    // A reload runs only when the server's level (data as a String) differs from the cached level,
    // compared ignoring case.
    if (!UserManager.getUserBean().getLevel().equalsIgnoreCase((String) respBean.getData())) {
      onLoadDashBoard();
    }
  }

  private void copyAccountId() {
    showToast("账号：" + UserManager.getUserId() + " 已复制");
  }

  private void updateInfo() {
    // The whole bean is rebound; logged-out users get the default avatar drawable.
    mDataBind.setUser(UserManager.getUserBean());
    if (UserManager.notLogin()) {
      mDataBind.avatar.setImageResource(R.drawable.mine_avatar_default);
    }
    // The authenticated badge needs both a login and getIsAuth.
    boolean showAuth = UserManager.isLogin() && UserManager.getUserBean().getIsAuth();
    mDataBind.authLabel.setImageResource(
        showAuth ? R.drawable.mine_have_auth : R.drawable.mine_no_auth);
    // Trader and merchant fields are always hidden; logged-in users also lose the star field.
    UiHelper.setVisible(mDataBind.traderField, false);
    UiHelper.setVisible(mDataBind.mchField, false);
    mDataBind.uid.setTextColor(
        UiHelper.getColor(UserManager.haveNiceNumber() ? R.color.nice_number : R.color.me_info_secondary));
    // Users with a nice number get a coloured, fake-bold uid.
    mDataBind.uid.getPaint().setFakeBoldText(UserManager.haveNiceNumber());
    if (UserManager.isLogin()) {
      UiHelper.setVisible(mDataBind.starTextField, false);
      UiHelper.setVisible(mDataBind.traderField, false);
      UiHelper.setVisible(mDataBind.mchField, false);
    }
    // These run after binding so they read the current bean and freshly bound views.
    showRewardDialog();
    checkGuide1();
    checkGuide2();
  }

  private void openLocationSettings(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    // The result comes back to onActivityResult with request code 1315.
    startActivityForResult(intent, 1315);
  }

  private void onAuthCheckResult(RespBean respBean) throws Exception {
    hideProgress();
    // A failed code or an auth_type of 0 ends here with no page opened.
    if (respBean.isCodeFail()) return;
    mCheckAuthBean = (CheckAuth) respBean.getData();
    if (mCheckAuthBean.getAuth_type() == 0) {
      return;
    }
    // user info is refreshed in onResume after returning from the check
    WebNavigator.openWebUrlWithTitle(mContext, "id_card_check");
    // Set after opening the page so the onResume on return performs the refresh.
    isHaveToAuth = true;
  }

  private void onSyncComplete(String jsonData) {
    // Called by the dashboard refresh started in onResume.
    hideProgress();
    updateInfo();
  }

  private void showResultError(RespBean respBean) throws Exception {
    // Successful responses are silent; only failures show the server message.
    if (!respBean.isCodeFail()) return;
    showToast(respBean.getMsg());
  }
}
