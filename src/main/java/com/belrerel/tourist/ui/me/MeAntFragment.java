/*
 * Drives the "me" tab. It binds the cached user from UserSession, shows sections that depend on
 * role, auth and client config, loads the coin total under a pull-to-refresh header, and routes
 * each tapped view to a screen, web page, dialog or API call. initEventAndData wires the click and
 * refresh listeners, then runs updateInfo, onLoadDashBoard and initView in that order. updateInfo
 * runs again on bus events 100, 300 and 900, which also re-checks the level reward dialog and the
 * two first-run guides. The task-center entry checks location permission and GPS and may open
 * location settings; returning from settings triggers an area-code sync.
 */
package com.belrerel.tourist.ui.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.databinding.MeAntFragmentBinding;
import com.belrerel.tourist.databinding.UserLevelUpdateDialogBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.coin.TransActivity;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.me.recommend.MyTeamActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.present.TaskCenterActivity;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.GuideHelper;

import config.UrlResolver;

import app.dialog.DialogHelper;

import java.util.HashMap;
import java.util.Map;

import app.nav.WebNavigator;

import app.net.ApiClient;
import app.net.ApiServiceFactory;

import app.devtools.ClipboardUtils;
import app.devtools.DraftStorage;
import app.devtools.IntentBuilder;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import event.BusEvent;

import util.StringUtils2;
import util.UrlUtils;

import guide.GuideCallback;
import guide.GuideTip;

public class MeAntFragment extends BaseStatefulFragment<MeAntFragmentBinding> implements View.OnClickListener {

    /**
     * Mirrors the flag passed to onHiddenChanged.
     */
    boolean mIsHidden;

    /**
     * True between onResume and onPause.
     */
    boolean isResumed;

    @Override
    public int getLayoutId() {
        return R.layout.me_ant_fragment;
    }

    /**
     * Shows a one-time tip on the star field for a logged-in user who is not yet authenticated and
     * whose float coin value is exactly 10. It is gated by DraftStorage.isFirstTime on the
     * task_step key.
     */
    private void checkGuide1() {

        if (UserSession.isLoggedOut())
            return;
        if (UserSession.getCurrentUser().getIsAuth()
                || UserSession.getCurrentUser().getCoin_float() != 10) {
            return;
        }
        if (!DraftStorage.isFirstTime("task_step"))
            return;
        // Delayed 200 ms and then posted to the star field, so the tip is anchored after the view
        // has been laid out.
        RxUtils.delay(200L, (v) ->
                mDataBind.starTextField.post(() -> {
                    GuideTip guideTip = new GuideTip();
                    guideTip.setText("请先完成实名认证");
                    GuideHelper.showTip(getActivity(), mDataBind.starTextField, guideTip);
                }));
    }

    /**
     * Counterpart of checkGuide1 for an authenticated user still at exactly 10 float coins. Only
     * the auth check differs, so at most one of the two guides can pass for a given user. It shows
     * guide 20 on the task field, gated by its own task_step1 key.
     */
    private void checkGuide2() {

        if (UserSession.isLoggedOut())
            return;
        if (!UserSession.getCurrentUser().getIsAuth()
                || UserSession.getCurrentUser().getCoin_float() != 10) {
            return;
        }
        if (!DraftStorage.isFirstTime("task_step1"))
            return;
        mDataBind.taskField.post(() -> GuideHelper.showGuide(getActivity(), 20, mDataBind.taskField, new GuideCallback()));
    }

    /**
     * Applies switches from debug settings and the client config. The lottery entry is hidden when
     * DebugHelper.lotteryHidden is set, and the wbt row shows only when its switch equals the
     * string 1. The news row is made visible and given its click handler when web_url contains
     * new_list; otherwise it keeps its layout visibility. The ybt task row follows that entry's
     * task_switch.
     */
    private void initView() {

        UiUtils.setVisibleOrGone(mDataBind.lotteryField, !DebugHelper.lotteryHidden);
        UiUtils.setVisibleOrGone(mDataBind.wbtLl, "1".equals(WebNavigator.getClientConfig().getWbt_show_switch()));
        if (WebNavigator.getClientConfig().getWeb_url().containsKey("new_list")) {
            mDataBind.newsll.setVisibility(View.VISIBLE);
            mDataBind.newsll.setOnClickListener((c) -> {
                WebNavigator.openWebUrlWithTitle(getContext(), "new_list");
            });
        }
        ClientConfig.WebUrl ybt_rw = WebNavigator.findWebUrl("ybt_task_exchange");
        mDataBind.ybtRw.setVisibility(ybt_rw.task_switch ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebinds the user and recomputes the header from session state. When logged out, it falls
     * back to the default avatar and the not-authenticated badge, because isAuth also requires a
     * login.
     */
    private void updateInfo() {

        UserBean userBean = UserSession.getCurrentUser();
        mDataBind.setUser(userBean);
        if (UserSession.isLoggedOut()) {
            mDataBind.avatar.setImageResource(R.drawable.mine_avatar_default);
        }
        boolean isAuth = UserSession.isLoggedIn() && userBean.getIsAuth();
        // The new-year config selects the alternate badge images.
        if (WebNavigator.getClientConfig().isNewYear()) {
            mDataBind.authLabel.setImageResource(isAuth ? R.drawable.mine_have_auth_1 : R.drawable.mine_no_auth_1);
        } else {
            mDataBind.authLabel.setImageResource(isAuth ? R.drawable.mine_have_auth : R.drawable.mine_no_auth);
        }
        // Trader and merchant rows start hidden. They are shown again below only for a logged-in
        // user with role 1 or 2; role 0 shows the star field instead.
        UiUtils.setVisibleOrGone(mDataBind.traderField, false);
        UiUtils.setVisibleOrGone(mDataBind.mchField, false);
        // Users with a nice number get a distinct colour and fake-bold uid text.
        mDataBind.uid.setTextColor(UiUtils.getColor(UserSession.hasNiceNumber() ? R.color.nice_number : R.color.white));
        mDataBind.uid.getPaint().setFakeBoldText(UserSession.hasNiceNumber());
        if (UserSession.isLoggedIn()) {
            UiUtils.setVisibleOrGone(mDataBind.starTextField, userBean.getRole() == 0);
            UiUtils.setVisibleOrGone(mDataBind.traderField, userBean.getRole() == 1);
            UiUtils.setVisibleOrGone(mDataBind.mchField, userBean.getRole() == 2);
        }
        // The reward dialog and both guides are re-checked each time user info is refreshed.
        showRewardDialog();
        checkGuide1();
        checkGuide2();
    }

    /**
     * Stops reward dialogs from stacking: true from show until dismiss.
     */
    boolean dialogShowed = false;
    /**
     * Shows the level-up reward when the user has a non-empty level_rewards string. It splits the
     * string on underscores and shows the second part, so a value of form A_B shows B. Any
     * dismissal clears the guard and calls receiveLevelReward. A failed response is reported by
     * toast, and errors are only logged.
     */
    public void showRewardDialog() {

        if (UserSession.isLoggedOut()
                || StringUtils2.isEmpty(UserSession.getCurrentUser().getLevel_rewards())) {

            return;
        }
        if (dialogShowed) {
            return;
        }
        String rewardStrs[] = UserSession.getCurrentUser().getLevel_rewards().split("_");
        String rewardStr = rewardStrs[1];

        Dialog dialog = new Dialog(mContext);
        UserLevelUpdateDialogBinding binding = (UserLevelUpdateDialogBinding) DataBindingUtil.inflate(mLayoutInflater,
                R.layout.user_level_update_dialog, null, false);
        binding.field.setOnClickListener((c) -> {
            dialog.dismiss();
        });
        binding.amountText.setText(rewardStr);
        dialog.setContentView(binding.getRoot());
        // A transparent window background lets only the inflated layout show.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener((d) -> {
            dialogShowed = false;
            addSubscribe(ApiServiceFactory.getApiService()
                    .receiveLevelReward()
                    .compose(RxUtils.applySchedulers())
                    .subscribe((data) -> {
                        if (data .isCodeFail()) {
                            showToast(data .getMsg());
                            return;
                        }
                    }, RxUtils.logError(this)));
        });
        // Sets a full screen width at vertical offset 0.
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = 0;
        params.width = UiUtils.getScreenWidth();
        window.setAttributes(params);
        dialog.show();
        // Set after show, so an updateInfo call from a later bus event does not open a second
        // dialog.
        dialogShowed = true;

    }

    @Override
    public void initEventAndData() {

        mDataBind.setClick(MeAntFragment.this);
        // Swipe-to-refresh reuses the dashboard loader, which stops the spinner when it finishes.
        mDataBind.swipeRefresh.setOnRefreshListener(MeAntFragment.this::onLoadDashBoard);
        updateInfo();
        onLoadDashBoard();
        initView();
        mDataBind.setIsNewYear(WebNavigator.getClientConfig().isNewYear());
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void onEvent(BusEvent e) {
        super.onEvent(e);
        switch (e.getCode()) {
            case 100:
            case 300:
            case 900:
                updateInfo();
                break;
            // This code only stops the spinner, without reloading anything.
            case 40002:
                mDataBind.swipeRefresh.setRefreshing(false);
                break;
            case 3020:
                onLoadDashBoard();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mIsHidden = hidden;
    }

    /**
     * Logged-out users just have the spinner stopped. Otherwise the request starts after 500 ms.
     * The callback writes the total coin text only when the result is non-null but always stops
     * the spinner, so a null result leaves the previous total on screen.
     */
    public void onLoadDashBoard() {
        if (!UserSession.isLoggedIn()) {
            mDataBind.swipeRefresh.setRefreshing(false);
        } else {
            RxUtils.delay(500, (v) -> {
                addSubscribe(UserSession.loadDashBoard((data) -> {
                    if (data != null) {
                        mDataBind.totalCoin.setText(data);
                    }
                    mDataBind.swipeRefresh.setRefreshing(false);
                }));
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the location source settings
        if (requestCode == 1315) {
            // Runs whatever the result code, so a user who only visited settings still triggers a
            // sync.
            trySynAdCode();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.child_field:
            case R.id.contribution_field:
                IntentBuilder.create(mContext, MyTeamActivity.class)
                        .checkLogin(true)
                        .start();
                break;
            case R.id.star_text_field:
                // Asks for confirmation, then calls refreshLevel. The dashboard reloads only when
                // the returned level differs, ignoring case, from the cached user's level.
                UiUtils.showConfirmDialog(mContext, "是否刷新星级", (d, c) -> {
                    showProgress();
                    addSubscribe(ApiServiceFactory.getApiService()
                            .refreshLevel()
                            .compose(RxUtils.applySchedulers())
                            .subscribe((resp) -> {
                                hideProgress();
                                if (resp .isCodeFail()) {
                                    showToast(resp.getMsg());
                                    return;
                                }
                                if (!UserSession.getCurrentUser().getLevel().equalsIgnoreCase(resp.getData())) {
                                    onLoadDashBoard();
                                }
                            }, RxUtils.toastError(this)));
                });
                break;
            case R.id.coin_field:
                IntentBuilder.create(mContext, UserCoinActivity.class)
                        .checkLogin(true)
                        .start();
                break;
            case R.id.settings:
                IntentBuilder.create(mContext, SettingsActivity.class)
                        .start();
                break;
            case R.id.user_field:
                if (UserSession.isLoggedIn()) {
                    IntentBuilder.create(mContext, UserInfoActivity.class)
                            .start();
                } else {
                    UserSession.goToLogin(mContext);
                }
                break;
            case R.id.user_id_field:
                if (UserSession.isLoggedIn()) {
                    UserBean userBean = UserSession.getCurrentUser();
                    // Copies the nice number if the user has one, otherwise the account, then
                    // toasts the copied value.
                    String idStr = userBean.isHave_nice_number() ? userBean.getNice_number() : userBean.getAccount();
                    ClipboardUtils.copy(idStr, () -> {
                        showToast("游客号：" + idStr + " 已复制");
                    });
                }
                break;
            case R.id.v_code:
                // needsAuthentication returning true ends the tap, so the voucher fetch runs only
                // when it returns false.
                if (UserSession.needsAuthentication(mContext))
                    break;
                IndexManager.fetchVoucherCode(mDisposable, getActivity());
                break;
            case R.id.trans_field:
                IntentBuilder.create(mContext, TransActivity.class)
                        .checkLogin(true)
                        .start();
                break;
            case R.id.total_coin:
                // Ignores taps while a refresh is running, so repeated taps do not queue several
                // dashboard loads.
                if (mDataBind.swipeRefresh.isRefreshing())
                    return;
                mDataBind.swipeRefresh.setRefreshing(true);
                onLoadDashBoard();
                break;
            case R.id.profit_field:
                IndexManager.showDevelopingTip();
                break;
            case R.id.wbtBtn:
                WebNavigator.openBrowserByKey(mContext, "wbt_download");
                break;
            case R.id.dowon_load_ychat:
                if (UserSession.needsAuthentication(mContext)) {
                    return;
                }
                // Opens the URL resolved for the ychat key through ACTION_VIEW, which hands it to
                // whatever app handles it.
                Uri uri = Uri.parse(UrlResolver.getUrl("ychat"));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.ybtBtn:
                WebNavigator.openWebUrlWithTitle(mContext, "ybt_exchange");
                break;
            case R.id.to_auth_field:
                IntentBuilder.create(mContext, UserInfoActivity.class)
                        .start();
                break;
            case R.id.energy_field:
                if (UserSession.isLoggedOut())
                    return;
                WebNavigator.openWebUrlWithTitle(mContext, "energy");
                break;
            case R.id.chat_business:
                if (UserSession.isLoggedOut()) {
                    UiUtils.showShortToast("请先登录账号");
                    return;
                }
                // Builds the customer service query: c1 is the mobile, c2 the user id and c3 the
                // platform. c4, the id-card name, and c5, a star level and energy summary, are
                // added only when an id-card name is set. UrlUtils.appendParams then adds them to
                // the configured service_url.
                Map<String, String> map = new HashMap<>();
                map.put("c1", UserSession.getMobile());
                map.put("c2", UserSession.getUserId());
                map.put("c3", "android");

                UserBean bean = UserSession.getCurrentUser();
                if (StringUtils2.isNotEmpty(bean.getId_card_name())) {
                    map.put("c4", bean.getId_card_name());
                    String attrs = "星级：" + bean.getLevel() + " 活跃度：" + bean.getEnergy();
                    map.put("c5", attrs);
                }
                String url = UrlUtils.appendParams(WebNavigator.getClientConfig().getService_url(), map);
                WebNavigator.openWebActivity(mContext, "客服中心", url);
                break;
            case R.id.ybt_rw:
                WebNavigator.openWebUrlWithTitle(mContext, "ybt_task_exchange");
                break;

            case R.id.task_field:
                // Logged-out users go straight to the task center, where checkLogin handles
                // sign-in. Logged-in users also need location permission; without it, the tap
                // stops here.
                if (UserSession.isLoggedOut()) {
                    IntentBuilder.create(mContext, TaskCenterActivity.class)
                            .checkLogin(true)
                            .start();
                    return;
                }
                if (!IndexManager.checkLocationPermission(this.getActivity())) {
                    return;
                }
                Logger.debug("UserManager.getUserBean().getLocation_code() " + UserSession.getCurrentUser().getLocation_code());
                // A location code of zero or less means no area code is stored yet. Once the
                // stored click count exceeds 4 (5 or more), the GPS prompt is skipped and the
                // center opens directly. This method only reads that counter.
                if (UserSession.getCurrentUser().getLocation_code() <= 0) {
                    if (DraftStorage.getInt("task_center_click_times") > 4) {
                        Logger.debug("task_center_click_times " + DraftStorage.getInt("task_center_click_times"));
                        IntentBuilder.create(mContext, TaskCenterActivity.class)
                                .checkLogin(true)
                                .start();
                        return;
                    }
                    LocationManager locationManager =
                            (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                    // Prompts only when the device has a GPS provider and it is switched off.
                    // Confirming opens location settings under request code 1315, and the break
                    // leaves the task center unopened on this tap.
                    if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                            && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                        UiUtils.showConfirmDialog(mContext, "请先开启GPS功能", (d, c) -> {
                            Intent intent1 = new Intent();
                            intent1.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent1, 1315);
                        });
                        break;
                    }
                    // With GPS on, the sync runs in the background and the task center opens at
                    // once without waiting for it.
                    trySynAdCode();
                }
                IntentBuilder.create(mContext, TaskCenterActivity.class)
                        .checkLogin(true)
                        .start();
                break;
            case R.id.recommend_field:
                // Same pattern as needsAuthentication: a true result stops the tap before the
                // share screen.
                if (UserSession.needsLogin(mContext)) break;
                IntentBuilder.create(mContext, ShareActivity.class).start();
                break;
            case R.id.nice_number_filed:
                WebNavigator.openWebUrlWithTitle(mContext, "project_nice_number");
                break;
            case R.id.my_trans_qr:
                if (UserSession.needsAuthentication(mContext))
                    break;
                // The transfer QR encodes the app-scheme URL with a fixed id and the user's
                // account as uid.
                Map<String, String> transMap = new HashMap<>();
                transMap.put("id", "11040");
                transMap.put("uid", UserSession.getCurrentUser().getAccount());
                String transUrl = UrlUtils.appendParams("scenicalliances://platform/app", transMap);
                DialogHelper.showTransferQrDialog(getActivity(), transUrl);
                break;
            case R.id.chain_app:
                // Appends each common API parameter to the chain_app URL one at a time, then hands
                // the result to an external viewer.
                String chainUrl = WebNavigator.findWebUrl("chain_app").getUrl();
                Map<String, String> head = ApiClient.commonParams();
                for (String key : head.keySet()) {
                    chainUrl = UrlUtils.appendParam(chainUrl, key, head.get(key));
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(chainUrl)));
                break;
        }

    }

    /**
     * Starts an AMap location request. On each location callback it asks IndexManager to sync the
     * area code and ignores the code returned.
     */
    private void trySynAdCode() {
        AmapLocationHelper.startLocating(mContext, (l) -> IndexManager.syncAdCode((code) -> {
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

}
