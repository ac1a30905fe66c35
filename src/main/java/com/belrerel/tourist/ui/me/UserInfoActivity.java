/*
 * Profile screen that shows the session user and lets them change avatar, nickname, gender and
 * WeChat account, and run real-name authentication. updateUserInfo reads mUserBean from
 * UserSession. Each edit goes to the server and is written back into mUserBean only after a
 * success code, and for most edits into UserSession as well. Authentication runs through
 * checkAuth, then either startAuthType directly or a confirm dialog and showPayWindows when a fee
 * applies. Bus event 4000 resumes it with startAuthType, and event 970 ends it by closing the
 * screen.
 */
package com.belrerel.tourist.ui.me;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.CheckAuth;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.common.UploadImageBean;
import com.belrerel.tourist.databinding.OrderPayAuthBinding;
import com.belrerel.tourist.databinding.UserInfoActivityBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.manager.PayManager;
import com.belrerel.tourist.manager.RealNameVerifyHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.ui.me.account.IncomeEditActivity;
import com.belrerel.tourist.ui.me.address.AddressListActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nav.WebNavigator;

import app.net.ApiServiceFactory;

import app.devtools.CollectionUtils;
import app.devtools.EventBus;
import app.devtools.ImageLoader2;
import app.devtools.IntentBuilder;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import event.BusEvent;

import util.StringUtils2;

public class UserInfoActivity extends BaseTitleBarActivity<UserInfoActivityBinding>
        implements View.OnClickListener {
    /**
     * Cached session user; edits change this object before saving it back to UserSession.
     */
    UserBean mUserBean;
    /**
     * Set from the intent extra "To_Auth". While it is true, the auth row reruns checkAuth even
     * for an authenticated user, and the auth warning stays visible.
     */
    boolean mNeedAuthAgain;
    /**
     * Filled only by a successful checkAuth; startAuthType and showPayWindows read it, so they
     * must not run before that.
     */
    CheckAuth mCheckAuthBean;

    @Override
    public int getLayout() {
        return R.layout.user_info_activity;
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void initEventAndData() {
        mNeedAuthAgain = getIntent().getBooleanExtra("To_Auth", false);

        setTitleText("个人信息");
        setTitleBarVisible(false);
        DebugHelper.setTransparentStatusBar(getWindow());
        mDataBind.setClick(this);

        // updateUserInfo must run first, because it assigns the mUserBean read on the next line.
        updateUserInfo();
        // An automatic check happens only for a user who is already authenticated; others start it
        // from the auth row.
        if (mNeedAuthAgain && mUserBean.getIsAuth()) {
            checkAuth();
        }

        // The banner shown here is released in onDestroy.
        AdManager.showBanner(this, mDataBind.adContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only the first path in the "result" list is uploaded.
        if (resultCode == -1) {
            if (data == null) return;
            List<String> paths = data.getStringArrayListExtra("result");
            if (CollectionUtils.isNotEmpty(paths)) {
                uploadImage(paths.get(0));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_field:
                MediaPicker.openImagePicker(thisActivity, result -> {
                    // The picker hands back LocalMedia items, and the compressed copy of the first
                    // one is uploaded.
                    uploadImage(((LocalMedia) result.get(0)).getCompressPath());
                });
                break;
            case R.id.nickname_field:
                UiUtils.showEditDialog(
                        mContext, "修改昵称", mUserBean.getNickname(), newName -> {
                            Map<String, String> map = new HashMap<>();
                            map.put("nickname", newName);
                            showProgress();
                            addSubscribe(ApiServiceFactory.getApiService()
                                    .updateNickname(map)
                                    .compose(RxUtils.applySchedulers())
                                    .subscribe(bean -> {
                                        hideProgress();
                                        if (bean.isCodeFail()) {
                                            showToast(bean.getMsg());
                                            return;
                                        }
                                        // Local bean and session change only after the server
                                        // accepts the name.
                                        mUserBean.setNickname(newName);
                                        UserSession.setCurrentUser(mUserBean);
                                    }, RxUtils.handleError(this)));
                        }
                );
                break;
            case R.id.x5webview:
                UiUtils.showListDialog(
                        mContext, "修改性别", new String[]{"女", "男"}, (dialog, which) -> {
                            Map<String, String> map = new HashMap<>();
                            // The dialog index doubles as the gender code: 0 for the first entry
                            // and 1 for the second. The same index also picks the local gender
                            // text.
                            map.put("gender", String.valueOf(which));
                            showProgress();
                            addSubscribe(ApiServiceFactory.getApiService()
                                    .updateGender(map)
                                    .compose(RxUtils.applySchedulers())
                                    .subscribe(bean -> {
                                        hideProgress();
                                        if (bean.isCodeFail()) {
                                            showToast(bean.getMsg());
                                            return;
                                        }
                                        mUserBean.setGender(String.valueOf(which));
                                        mUserBean.setGender_text(which == 0 ? "女" : "男");
                                        UserSession.setCurrentUser(mUserBean);
                                    }, RxUtils.handleError(this)));
                        }
                );
                break;
            case R.id.auth_field:
                // A forced re-auth or an unauthenticated user goes to checkAuth; otherwise only a
                // toast is shown.
                if (mNeedAuthAgain || !mUserBean.getIsAuth()) {
                    checkAuth();
                    return;
                }
                showToast("你已经认证过了");
                break;
            case R.id.wx_field:
                UiUtils.showEditDialog(
                        mContext, "修改微信号", mUserBean.getWx_account(), newNum -> {
                            // Empty input is dropped before any request is sent.
                            if (StringUtils2.isEmpty(newNum)) return;
                            Map<String, String> map = new HashMap<>();
                            map.put("wx_account", newNum);
                            showProgress();
                            addSubscribe(ApiServiceFactory.getApiService()
                                    .updateWxAccount(map)
                                    .compose(RxUtils.applySchedulers())
                                    .subscribe(bean -> {
                                        hideProgress();
                                        if (bean.isCodeFail()) {
                                            showToast(bean.getMsg());
                                            return;
                                        }
                                        // The screen is then rebound through updateUserInfo, which
                                        // reloads mUserBean from UserSession.
                                        mUserBean.setWx_account(newNum);
                                        updateUserInfo();
                                    }, RxUtils.handleError(this)));
                        }
                );
                break;
            case R.id.start_rule:
                WebNavigator.openWebUrlWithTitle(mContext, "ant_rule_star");
                break;
            case R.id.pay_pwd_field:
                IntentBuilder.from(mContext, PayPwdSettingActivity.class).start();
                break;
            case R.id.tourist_identity_field:
                // The user id is loaded asynchronously, and the QR popup is shown from its
                // callback.
                UserSession.loadUserIdForCallback(
                        uid -> IndexManager.showQrPopup(getWindow(), mContext, uid));
                break;
            case R.id.income_field:
                IntentBuilder.from(mContext, IncomeEditActivity.class).start();
                break;
            case R.id.address_field:
                IntentBuilder.from(mContext, AddressListActivity.class).start();
                break;
            case R.id.back:
                // The layout's own back control stands in for the hidden title bar.
                onBackPressed();
                break;
        }
    }

    private void checkAuth() {
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService()
                .checkAuth(Collections.emptyMap())
                .compose(RxUtils.applySchedulers())
                .subscribe(bean -> {
                    hideProgress();
                    if (bean.isCodeFail()) {
                        showToast(bean.getMsg());
                        return;
                    }
                    mCheckAuthBean = (CheckAuth) bean.getData();
                    // An auth_type of 0 ends the check silently, with no toast.
                    if (mCheckAuthBean.getAuth_type() == 0) return;
                    // A pay_price of 0 or less starts authentication at once. For example, 5 shows
                    // pay_tip in a confirm dialog, and confirming opens the pay window.
                    if (mCheckAuthBean.getPay_price() <= 0) {
                        startAuthType();
                        return;
                    }
                    UiUtils.showConfirmDialog(
                            mContext, mCheckAuthBean.getPay_tip(), (d, v) -> showPayWindows());
                }, RxUtils.handleError(this)));
    }


    private void startAuthType() {
        // Type 1 opens the "id_card_check" web page and type 2 runs RealNameVerifyHelper; any
        // other type does nothing.
        switch (mCheckAuthBean.getAuth_type()) {
            case 1:
                WebNavigator.openWebUrl(mContext, "id_card_check");
                break;
            case 2:
                RealNameVerifyHelper.verifyRealName(thisActivity, Collections.emptyMap(), aResp -> {
                    // The response data is cast to UserBean and becomes the session user; onEvent
                    // below handles code 970 by clearing the re-auth flag and closing.
                    UserSession.setCurrentUser((UserBean) aResp.getData());
                    EventBus.getDefault().postEvent(970);
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.destroyBanner(this);
    }

    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);
        switch (event.getCode()) {
            case 970:
                // Clearing the flag before updateUserInfo hides the auth warning in the last
                // refresh before the screen closes.
                mNeedAuthAgain = false;
                updateUserInfo();
                finish();
                break;

            case 100:
                updateUserInfo();
                break;

            case 4000:
                UiUtils.showLongToast("支付成功！开始认证");
                // Resumes the flow after payment and relies on the mCheckAuthBean set by the
                // checkAuth that led to the pay window.
                startAuthType();
                break;
            case 4010:
                UiUtils.showInfoDialog(mContext, "支付失败", null);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the dashboard on every resume, including the first, and binds the session user
        // to the layout; mUserBean and the auth colour change only in updateUserInfo.
        showProgress();
        UserSession.loadDashBoard(v -> {
            hideProgress();
            mDataBind.setBean(UserSession.getCurrentUser());
        });
    }

    public void showPayWindows() {
        // The pay window fills the screen and is anchored to the bottom; touches on its root view
        // dismiss it.
        OrderPayAuthBinding payAuthBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.order_pay_auth, null, false);

        payAuthBinding.payAuthContent.setText(mCheckAuthBean.getPay_tip());
        PopupWindow popupWindow = new PopupWindow(
                payAuthBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(mDataBind.getRoot(), Gravity.BOTTOM, 0, 0);
        payAuthBinding.setClick(v -> {
            switch (v.getId()) {
                case R.id.root:
                    popupWindow.dismiss();
                    break;
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.apply:
                    UiUtils.showShortToast("正在发起付款");
                    // PayManager.ticketKey is static state set before either payment call. The
                    // payment type in payPro follows the Alipay check box, with WeChat otherwise.
                    PayManager.ticketKey = "rp_verify";
                    boolean isAli = payAuthBinding.checkAliPay.isChecked();
                    Map<String, String> payPro = new HashMap<>();
                    payPro.put("type", isAli ? "alipay" : "wechat");
                    if (isAli) {
                        PayManager.payAlipay(this, payPro);
                    } else {
                        PayManager.payWeChat(this, payPro);
                    }
                    // The popup closes as soon as payment starts. The outcome is not read here,
                    // while onEvent reacts to codes 4000 and 4010.
                    popupWindow.dismiss();
                    break;
                case R.id.rel_alipay:
                    // The two rows keep the check boxes mutually exclusive.
                    payAuthBinding.checkAliPay.setChecked(true);
                    payAuthBinding.checkWechat.setChecked(false);
                    break;
                case R.id.rel_wechat:
                    payAuthBinding.checkWechat.setChecked(true);
                    payAuthBinding.checkAliPay.setChecked(false);
                    break;
            }
        });
    }

    public void updateUserInfo() {
        mUserBean = UserSession.getCurrentUser();
        mDataBind.setBean(mUserBean);
        // Authenticated users get the theme text colour, and others get red_primary.
        mDataBind.authStatus.setTextColor(UiUtils.getColor(
                mUserBean.getIsAuth() ? R.color.themeText : R.color.red_primary));
        UiUtils.setVisibleOrGone(mDataBind.authWarning, mNeedAuthAgain);
    }

    public void uploadImage(final String localPath) {
        final UploadImageBean params = new UploadImageBean();
        params.setLocalUri(localPath);
        // The upload is tied to mDisposable. A failure code or an exception both show the error
        // state, and only the exception is logged.
        MediaPicker.uploadImage(mDisposable, params, bean -> {
            if (bean.isCodeFail()) {
                showError();
                return;
            }
            // The avatar shows the local file straight away, while the bean stores the string the
            // server returned.
            ImageLoader2.loadImage(mDataBind.avatar, localPath, R.drawable.place_holder);
            mUserBean.setAvatar((String) bean.getData());
            UserSession.setCurrentUser(mUserBean);
        }, ex -> {
            showError();
            Logger.logException(ex);
        });
    }
}
