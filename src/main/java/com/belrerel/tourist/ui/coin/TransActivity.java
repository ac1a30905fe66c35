/*
 * Lets the user give tickets to another account. It loads the sender's transfer data into
 * mTransInfo and shows it through data binding, then checks and submits a transfer. A load runs on
 * every resume, on pull-to-refresh, on bus event 970 and after a payment, and each reply replaces
 * mTransInfo, which the click handlers and the amount watcher then read. A transfer goes from the
 * apply click through field and balance checks, a recipient search, a confirm dialog showing the
 * recipient, tran() and then startTran(). mCurCoinType decides which balance limits the amount and
 * which type value is sent. Other clicks cover recipient search, recent recipients, a code
 * countdown and a QR dialog shown after a location fix.
 */
package com.belrerel.tourist.ui.coin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.activity.DoubleConfirmActivity;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.coin.LastTrans;
import com.belrerel.tourist.bean.coin.SearchUidTrans;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.belrerel.tourist.databinding.TransActivityBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.me.PayPwdSettingActivity;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.GuideHelper;

import io.reactivex.Observable;

import app.dialog.DialogHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nav.WebNavigator;

import app.net.ApiServiceFactory;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.devtools.ImageLoader2;
import app.devtools.DraftStorage;
import app.devtools.IntentBuilder;
import app.devtools.EventBus;

import event.BusEvent;

import util.StringUtils2;
import util.UrlUtils;
import guide.GuideTip;
/**
 * Most click branches read mTransInfo without a null check, so they rely on onLoadData having
 * succeeded at least once.
 */
public class TransActivity extends BaseTitleBarActivity<TransActivityBinding> implements View.OnClickListener {

    /**
     * Null until the first successful load; onLoadData uses that null to choose between the full
     * loading view and a progress dialog.
     */
    TransInfo mTransInfo;
    /**
     * True selects the coin source (type 10, limited by can_trans_coin) and false the stock source
     * (type 20). It starts false, and a "uid" extra keeps it false.
     */
    boolean mCurCoinType = false;

    /**
     * Kept so that updateInfo can detach the previous watcher before attaching a new one;
     * otherwise each reload would add another listener to transCoin.
     */
    private TextWatcher mAmountWatcher;

    /**
     * Key passed to DraftStorage.isFirstTime to gate the energy guide in initStep.
     */
    public static final String GUIDE_ENERGY_KEY = "task_step4";

    /**
     * Shows the energy guide only when all three hold: the current user is authenticated, the tax
     * level is negative, and DraftStorage reports the key as first time. It runs at the end of
     * every updateInfo, so whether the guide repeats depends on DraftStorage.isFirstTime.
     */
    private void initStep() {
        if (!UserSession.getCurrentUser().getIsAuth()) {
            return;
        }
        if (mTransInfo.getTax_level() >= 0) {
            return;
        }

        if (!DraftStorage.isFirstTime(GUIDE_ENERGY_KEY)) {
            return;
        }

        // 等布局完成后再显示引导
        mDataBind.energyField.post(() -> {
            GuideTip guideInfo = new GuideTip();
            guideInfo.setText("看广告视频加活跃度");
            GuideHelper.showGuide(thisActivity, 12, mDataBind.energyField, guideInfo);
        });
    }

    /**
     * Width is the screen width minus 64dp; for example a 1080px screen at density 3 gives 1080 -
     * 192 = 888px. The height wraps the loaded image, and the URL comes from the client config.
     */
    private void loadTransImage() {
        ViewGroup.LayoutParams layoutParams = mDataBind.transRuleImage.getLayoutParams();
        layoutParams.width = UiUtils.getScreenWidth() - UiUtils.dpToPx(64.0F);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ImageLoader2.loadImage(mDataBind.transRuleImage, WebNavigator.getClientConfig().getTrans_rule_image());
    }

    /**
     * Reads every field at call time, so edits made after the confirm dialog are what gets sent.
     * surname is empty when tran() skips the name dialog, and is_confirm mirrors the checkbox.
     */
    private void startTran(String surname) {
        showProgress();

        Map<String, String> param = new HashMap<>();
        param.put("to_uid", mDataBind.toUid.getText().toString());
        param.put("amount", mDataBind.transCoin.getText().toString());
        param.put("code", mDataBind.code.getText().toString());
        param.put("type", String.valueOf(mCurCoinType ? 10 : 20));
        param.put("pay_pwd", mDataBind.payPwd.getText().toString());
        param.put("surname", surname);
        param.put("is_confirm", mDataBind.check.isChecked() ? "1" : "0");

        // need_code_verify == 1 picks the code endpoint; both requests carry the same map, code
        // and pay_pwd included.
        Observable<? extends RespBean> observable = mTransInfo.getNeed_code_verify() == 1 ?
                ApiServiceFactory.getApiService().transferWithCode(param) :
                ApiServiceFactory.getApiService().transfer(param);

        addSubscribe(observable
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> {
                    hideProgress();
                    if (respBean.isCodeFail()) {
                        // A failure with code "3010" is shown in a dialog the user must dismiss;
                        // any other failure is only a toast.
                        if ("3010".equals(respBean.code)) {
                            UiUtils.showInfoDialog(mContext, respBean.getMsg(), null);
                        } else {
                            showToast(respBean.getMsg());
                        }
                    } else {
                        UiUtils.showInfoDialog(mContext, respBean.getMsg(), (dialog, which) -> {
                            // Event 3020 is posted and the screen closes only when the user
                            // presses the success dialog's button.
                            EventBus.getDefault().post(3020);
                            finish();
                        });
                    }
                }, RxUtils.errorHandler(this)));
    }

    /**
     * Sets up the screen and prefills the recipient from the "uid" extra. No data is loaded here;
     * onResume triggers the first onLoadData.
     */
    @Override
    public void initEventAndData() {
        setTitleText("门票转赠");

        setTitleBarVisible(false);
        DebugHelper.setTransparentStatusBar(getWindow());

        String uid = getIntent().getStringExtra("uid");
        if (StringUtils2.isNotEmpty(uid)) {
            mDataBind.toUid.setText(uid);
            mCurCoinType = false;
        }

        mDataBind.swipeRefresh.setOnRefreshListener(this::onLoadData);
        loadTransImage();
    }

    /**
     * Bus event 970 causes a reload; other codes go only to the superclass.
     */
    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);
        switch (event.getCode()) {
            case 970:
                onLoadData();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.trans_activity;
    }

    /**
     * Dispatches every bound click by view id; several branches make a network call and show
     * progress that their own callback hides.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.trans_in:
            case R.id.trans_out:
                // With no pay password set, accepting the dialog opens the setting screen and
                // closes this one. Otherwise trans_in maps to 10 and trans_out to 20, and the
                // dialog's callback submits the payment and reloads afterwards.
                if (mTransInfo.getHave_pay_password() == 0) {
                    UiUtils.showConfirmDialog(mContext, "您还没有设置支付密码，是否前往设置", (dialog, which) -> {
                        IntentBuilder.of(mContext, PayPwdSettingActivity.class).start();
                        finish();
                    });
                } else {
                    int bizType = view.getId() == R.id.trans_in ? 10 : 20;
                    DialogHelper.showStockTransDialog(mContext, mTransInfo, bizType, (amount, pwd) -> IndexManager.submitPayment(this, bizType, amount, pwd, this::onLoadData));
                }
                break;
            // Checks run in order: permission, then the pay password or the code depending on
            // need_code_verify, then recipient, then amount. The first failure shows a toast and
            // stops.
            case R.id.apply:
                if (!checkPermission()) {
                    return;
                }

                if (mTransInfo.getNeed_code_verify() == 0 && StringUtils2.isEmptyField(mDataBind.payPwd)) {
                    UiUtils.showShortToast("请输入支付密码");
                    return;
                }

                if (mTransInfo.getNeed_code_verify() == 1 && StringUtils2.isEmptyField(mDataBind.code)) {
                    UiUtils.showShortToast("请输入验证码");
                    return;
                }

                if (StringUtils2.isEmptyField(mDataBind.toUid)) {
                    UiUtils.showShortToast("请输入好友账号");
                    return;
                }

                if (StringUtils2.isEmptyField(mDataBind.transCoin)) {
                    UiUtils.showShortToast("请输入转赠数量");
                    return;
                }

                // Zero, negative or unreadable amounts get the same prompt as an empty field.
                double transCount;
                try {
                    transCount = Double.parseDouble(mDataBind.transCoin.getText().toString());
                } catch (NumberFormatException e) {
                    transCount = 0;
                }
                if (transCount <= 0) {
                    UiUtils.showShortToast("请输入转赠数量");
                    return;
                }

                // The limit here is stock_tax in both source modes; for example stock_tax "50" and
                // an amount of 60 stop at this toast.
                if (Double.parseDouble(mTransInfo.getStock_tax()) < transCount) {
                    UiUtils.showShortToast("账户门票不足");
                    return;
                }

                showProgress();

                // 先搜索，确认是否有这个账户
                Map<String, String> param = new HashMap<>();
                // The recipient must be found again before confirming; the dialog text uses the
                // search result, while the amount and account come from the fields.
                param.put("s_uid", mDataBind.toUid.getText().toString());
                addSubscribe(ApiServiceFactory.getApiService().searchUser(param)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(respBean -> {
                            hideProgress();
                            if (respBean.isCodeFail()) {
                                // A failed search hides any earlier result card, so a stale
                                // recipient is not left on screen.
                                UiUtils.setVisibleOrGone(mDataBind.searchUserField, false);
                                showToast(respBean.getMsg());
                            } else {
                                SearchUidTrans bean = respBean.getData();
                                mDataBind.userInfoText.setText(bean.getId_card_name() + "    " + bean.getMobile());
                                mDataBind.userInfoRole.setText(bean.getRole_text());
                                mDataBind.wxAccount.setText(bean.getWx_account());

                                String tip = "您即将转赠【" + mDataBind.transCoin.getText().toString() + " 门票】到" + UiUtils.getString2(R.string.app_name) + "用户\n\n";
                                tip += "  账号： 【" + mDataBind.toUid.getText().toString() + "】\n";
                                tip += "  姓名： 【" + bean.getId_card_name() + "】\n";
                                tip += "  手机号： 【" + bean.getMobile() + "】";
                                tip += "\n  等级： 【VIP" + bean.getLevel() + "】";
                                // The WeChat line is added only when the search returned a
                                // non-empty account.
                                if (StringUtils2.isNotEmpty(bean.getWx_account())) {
                                    tip += "\n  " + bean.getWx_account();
                                }
                                tip += "\n\n(发起转赠后将无法撤回，请谨慎操作)";

                                // Confirming the dialog continues to tran(); dismissing it sends
                                // nothing.
                                UiUtils.showConfirmDialog(mContext, tip, (dialog, which) -> tran());
                            }
                        }, RxUtils.errorHandler(this)));
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.coin_type_filed:
            case R.id.stock_refresh:
                // The spinner shows at once and the reload starts after a one-second delay.
                mDataBind.swipeRefresh.setRefreshing(true);
                RxUtils.delay(1000L, aLong -> onLoadData());
                break;
            case R.id.energy_field:
                // Ignored when logged out; otherwise opens the web page keyed "energy".
                if (UserSession.isLoggedOut()) {
                    return;
                }
                WebNavigator.openWebUrl(mContext, "energy");
                break;
            case R.id.last_transfer:
                // This gate reads the tax level of the session user, not mTransInfo.
                if (UserSession.getCurrentUser().getTax_level() < 0) {
                    return;
                }

                showProgress();

                addSubscribe(ApiServiceFactory.getApiService().getLastTrans(Collections.emptyMap())
                        .compose(RxUtils.applySchedulers())
                        .subscribe(respBean -> {
                            hideProgress();
                            if (respBean.isCodeFail()) {
                                showToast(respBean.getMsg());
                            } else {
                                List<LastTrans> data = respBean.getData();
                                List<String> items = new ArrayList<>();
                                for (LastTrans item : data) {
                                    // Items are added in the same order as data, so the list index
                                    // which maps straight back to data.get(which).
                                    items.add(item.getId() + "     " + item.getId_card_name() + " " + item.getMobile());
                                }
                                UiUtils.showListDialog(mContext, "最近转赠(点击快速填入)", items.toArray(new String[0]), (dialog, which) -> {
                                    mDataBind.toUid.setText(data.get(which).getId());
                                });
                            }
                        }, RxUtils.errorHandler(this)));
                break;
            case R.id.coin_type:
                toggleSourceType(true);
                break;
            case R.id.stock_type:
                toggleSourceType(false);
                break;
            case R.id.tax_level:
            case R.id.tax_level_warn:
                // The bound user is mTransInfo; the rules dialog appears only while its tax level
                // is negative.
                if (mDataBind.getUser().getTax_level() >= 0) return;
                UiUtils.showInfoDialog(mContext, "1. 活跃度满 100 才有转赠好友门票的权限\n" +
                        "2. 看视频，做任务可以得活跃度\n" +
                        "3. 活跃度可降低转账手续费", (dialog, which) -> {
                });
                break;
            case R.id.trans_all:
                if (!checkPermission()) {
                    return;
                }
                // Fills in the whole balance of the chosen source; setText fires the amount
                // watcher, which recomputes the fee labels.
                if (mCurCoinType) {
                    mDataBind.transCoin.setText(String.valueOf(mTransInfo.getCan_trans_coin()));
                } else {
                    mDataBind.transCoin.setText(String.valueOf(mTransInfo.getStock_tax()));
                }
                break;
            case R.id.search:
                // Unlike apply, search only fills the result card and never leads to a transfer.
                if (StringUtils2.isEmpty(mDataBind.toUid.getText())) {
                    showToast("请填写好友账号");
                    return;
                }
                showProgress();

                Map<String, String> param2 = new HashMap<>();
                param2.put("s_uid", mDataBind.toUid.getText().toString());
                addSubscribe(ApiServiceFactory.getApiService().searchUser(param2)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(respBean -> {
                            hideProgress();
                            if (respBean.isCodeFail()) {
                                UiUtils.setVisibleOrGone(mDataBind.searchUserField, false);
                                showToast(respBean.getMsg());
                            } else {
                                SearchUidTrans bean = respBean.getData();
                                mDataBind.setSearchUidTrans(bean);
                                mDataBind.userInfoText.setText(bean.getId_card_name() + "    " + bean.getMobile());
                                mDataBind.userInfoRole.setText(bean.getRole_text());
                                mDataBind.wxAccount.setText(bean.getWx_account());

                                // 设置微信账号及角色的颜色
                                mDataBind.wxAccount.setTextColor(UiUtils.getColor(bean.getWx_danger() == 1 ? R.color.red_text_color : R.color.green_text_color));
                                // Role 1 is green and any other role is blue; a wx_danger of 1
                                // turns the WeChat text red instead of green.
                                mDataBind.userInfoRole.setNormalTextColor(UiUtils.getColor(bean.getRole() == 1 ? R.color.green_text_color : R.color.bluePrimary));
                                mDataBind.userInfoRole.setNormalStrokeColor(UiUtils.getColor(bean.getRole() == 1 ? R.color.green_text_color : R.color.bluePrimary));

                                UiUtils.setVisibleOrGone(mDataBind.userInfoRole, StringUtils2.isNotEmpty(bean.getRole_text()));
                                UiUtils.setVisibleOrGone(mDataBind.searchUserField, true);
                                UiUtils.setVisibleOrGone(mDataBind.niceNumber, mDataBind.toUid.getText().toString().length() < 8);// 账号少于 8 位时显示靓号标识

                                UiUtils.setVisibleOrGone(mDataBind.wxAccount, StringUtils2.isNotEmpty(bean.getWx_account()));// 如果没有微信账号 就不显示
                            }
                        }, RxUtils.errorHandler(this)));
                break;
            case R.id.layout_tips:
                IntentBuilder.of(this, DoubleConfirmActivity.class)
                        .putExtra("status", 1)
                        .start();
                break;
            case R.id.verify_code:
                if (!checkPermission()) {
                    return;
                }

                // The button text doubles as state: only the idle text "获取验证码" allows a request,
                // so taps during the countdown, while seconds are shown, are ignored.
                if (!mDataBind.verifyCode.getText().toString().equals("获取验证码")) {
                    return;
                }

                // countDownVerifyCode runs as the callback once fetchAccountInfo completes.
                IndexManager.fetchAccountInfo(this, this::countDownVerifyCode);
                break;
            case R.id.my_qr:
                if (UserSession.isLoggedOut()) {
                    showToast("请先登录");
                    return;
                }

                // After the GPS check, the cached last location is used if present; otherwise a
                // new fix is requested. Both routes end in uploadLocationInfo.
                IndexManager.checkGpsThenRun(this, () -> {
                    showProgress();

                    AMapLocation mapLocation = AmapLocationHelper.lastLocation;
                    if (mapLocation != null) {
                        uploadLocationInfo(mapLocation);
                    } else {
                        AmapLocationHelper.startLocating(mContext, this::uploadLocationInfo);
                    }
                });
                break;
        }
    }

    /**
     * Switches the source UI and clears the amount; clearing fires the watcher, which resets both
     * labels to "0 门票".
     */
    private void toggleSourceType(boolean isCoinType) {
        mCurCoinType = isCoinType;
        mDataBind.typeCheckField.setBackgroundResource(isCoinType ? R.drawable.trans_type_coin_bg : R.drawable.trans_type_stock_bg);
        UiUtils.setVisibleOrGone(mDataBind.coinTypeFiled, isCoinType);
        UiUtils.setVisibleOrGone(mDataBind.stockTypeFiled, !isCoinType);
        mDataBind.deductTaxCoin.setTextColor(UiUtils.getColor(isCoinType ? R.color.red_dark_primary : R.color.themeTextDark));
        mDataBind.transCoin.setText("");

        // Before the first load there is no data for the tip, so only the visual switch is
        // applied.
        if (mTransInfo == null) {
            return;
        }

        if (mCurCoinType) {
            mDataBind.canTranTip.setText("(当前可转赠门票数 " + mTransInfo.getCan_trans_coin() + ")");
        } else {
            mDataBind.canTranTip.setText("(仓库可转赠 " + mTransInfo.getStock_tax() + ")");
        }
    }

    /**
     * Amounts at or above verify_coin need the name dialog first. With verify_coin 1000, an amount
     * of 1000 opens the dialog, while 999.5 calls startTran("") directly.
     */
    private void tran() {
        if (Float.parseFloat(mDataBind.transCoin.getText().toString()) >= mTransInfo.getVerify_coin()) {
            DialogHelper.showCompleteNameDialog(thisActivity,
                    mDataBind.userInfoText.getText().toString(),
                    surname -> {
                        startTran(surname);
                    });
        } else {
            startTran("");
        }
    }

    /**
     * A negative tax level blocks apply, transfer-all and code requests, with a toast.
     */
    public boolean checkPermission() {
        if (mTransInfo.getTax_level() < 0) {
            showToast("您无权转赠您的门票");
            return false;
        }
        return true;
    }

    /**
     * Fetches fresh transfer data; the first load replaces the content with a loading view, and
     * later loads keep the content and show a dialog.
     */
    @Override
    public void onLoadData() {
        if (mTransInfo == null) {// 首次加载显示 loading，否则显示进度框
            switchView("Loading");
        } else {
            showProgress();
        }

        addSubscribe(ApiServiceFactory.getApiService().getTransInfo(Collections.emptyMap())
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> {
                    hideProgress();
                    mDataBind.swipeRefresh.setRefreshing(false);
                    // A failure code switches to NetError even if data was shown before, while the
                    // throwable branch below does so only when nothing has loaded yet.
                    if (respBean.isCodeFail()) {
                        showToast(respBean.getMsg());
                        switchView("NetError");
                    } else {
                        switchView("Content");
                        // updateInfo must run before toggleSourceType so that the tip text uses
                        // the new data and the current source is applied again.
                        mTransInfo = respBean.getData();
                        updateInfo();
                        toggleSourceType(mCurCoinType);
                    }
                }, throwable -> {
                    hideProgress();
                    mDataBind.swipeRefresh.setRefreshing(false);
                    if (mTransInfo == null) {
                        switchView("NetError");
                    }
                }));
    }

    /**
     * Runs after every successful load: it rebinds the click handler and data, swaps the amount
     * watcher, and picks the code or password field.
     */
    private void updateInfo() {
        mDataBind.setClick(this);
        mDataBind.setUser(mTransInfo);

        // A negative tax level greys the tax level text and hides the recent-transfer link.
        if (mTransInfo.getTax_level() < 0) {
            mDataBind.taxLevel.setTextColor(UiUtils.getColor(R.color.text_999));
            UiUtils.setVisibleOrGone(mDataBind.lastTransferText, false);
        }

        mDataBind.transCoin.removeTextChangedListener(mAmountWatcher);
        // The total is the input times (1 + trans_tax), cut to five decimals. Input 100 with
        // trans_tax 0.05 gives 100 + 5 = 105.0. Float.toString keeps the rate as "0.05" rather
        // than the float's binary expansion.
        mAmountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils2.isEmpty(s)) {
                    mDataBind.deductTaxCoin.setText("0 门票");
                    mDataBind.totalDeductCoin.setText("0 门票");
                } else {
                    BigDecimal bigDecimal;
                    try {
                        bigDecimal = new BigDecimal(s.toString());
                    } catch (NumberFormatException e) {
                        // Text that is not a number, such as a lone ".", leaves both labels as
                        // they were.
                        return;
                    }
                    double amount = bigDecimal.add(bigDecimal.multiply(new BigDecimal(Float.toString(mTransInfo.getTrans_tax()))))
                            .setScale(5, RoundingMode.DOWN).doubleValue();

                    // For a negative tax level each keystroke only toasts, and the labels are not
                    // updated.
                    if (mTransInfo.getTax_level() < 0) {
                        showToast("您的账号无权转赠");
                    } else {
                        // Any exception in this block, such as a limit string that does not parse,
                        // is caught and leaves the labels unchanged.
                        try {
                            if (mCurCoinType) {
                                // The coin source is limited by can_trans_coin. Over the limit,
                                // the fee label reads "门票不足" in red, which stays red until
                                // toggleSourceType resets it.
                                if (amount > Double.parseDouble(mTransInfo.getCan_trans_coin())) {
                                    showToast("超出最大可转赠门票");
                                    mDataBind.deductTaxCoin.setText("门票不足");
                                    mDataBind.deductTaxCoin.setTextColor(UiUtils.getColor(R.color.red_primary));
                                    mDataBind.totalDeductCoin.setText(amount + " 门票");
                                } else {
                                    if (!mCurCoinType) {
                                        mDataBind.deductTaxCoin.setText("0 门票");
                                        mDataBind.totalDeductCoin.setText(amount + " 门票");
                                    } else {
                                        // Fee and total come from the first and second values of
                                        // calculatePriceRange for the amount and tax level.
                                        mDataBind.deductTaxCoin.setText(IndexManager.calculatePriceRange((float) amount, mTransInfo.getTax_level()).first + " 门票");//实际扣除的手续费
                                        mDataBind.totalDeductCoin.setText(IndexManager.calculatePriceRange((float) amount, mTransInfo.getTax_level()).second + " 门票");//总共扣除的门票
                                    }
                                }
                            } else {
                                // The stock source is limited by getStock. Within the limit the
                                // fee is shown as zero and the total is the computed amount.
                                if (amount > Double.parseDouble(mTransInfo.getStock())) {
                                    showToast("超出最大可转赠门票");
                                    mDataBind.deductTaxCoin.setText("门票不足");
                                    mDataBind.deductTaxCoin.setTextColor(UiUtils.getColor(R.color.red_primary));
                                    mDataBind.totalDeductCoin.setText(amount + " 门票");
                                } else {
                                    if (!mCurCoinType) {
                                        mDataBind.deductTaxCoin.setText("0 门票");
                                        mDataBind.totalDeductCoin.setText(amount + " 门票");
                                    } else {
                                        mDataBind.deductTaxCoin.setText(IndexManager.calculatePriceRange((float) amount, mTransInfo.getTax_level()).first + " 门票");//实际扣除的手续费
                                        mDataBind.totalDeductCoin.setText(IndexManager.calculatePriceRange((float) amount, mTransInfo.getTax_level()).second + " 门票");//总共扣除的门票
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        };
        mDataBind.transCoin.addTextChangedListener(mAmountWatcher);

        // Exactly one of the code and password fields is visible, matching both the checks on
        // apply and the endpoint startTran chooses.
        UiUtils.setVisibleOrGone(mDataBind.payCodeField, mTransInfo.getNeed_code_verify() == 1);
        UiUtils.setVisibleOrGone(mDataBind.payPwdField, mTransInfo.getNeed_code_verify() == 0);

        // Without a pay password, this prompt appears on every reload while transfers are allowed.
        if (mTransInfo.getHave_pay_password() == 0 && mTransInfo.getTax_level() >= 0) {
            UiUtils.showConfirmDialog(mContext, "您还没有设置支付密码，是否前往设置", (dialog, which) -> {
                IntentBuilder.of(mContext, PayPwdSettingActivity.class).start();
                finish();
            });
        }

        initStep();
    }

    /**
     * Reloads on every resume, including the first start and returns from screens such as the
     * pay-password setting.
     */
    @Override
    public void onResume() {
        super.onResume();
        onLoadData();
    }

    /**
     * The fix is only checked for null; the URL is built from a fixed id and the session account
     * once the app config fetch succeeds, and progress is hidden when that fetch answers.
     */
    public void uploadLocationInfo(AMapLocation mapLocation) {
        if (mapLocation == null) {
            showToast("没有获取到位置信息");
            return;
        }

        IndexManager.fetchAppConfig(isSuccess -> {
            hideProgress();
            if (!isSuccess) {
                showToast("同步信息，网络异常");
                return;
            }

            Map<String, String> params = new HashMap<>();
            params.put("id", "11040");
            params.put("uid", UserSession.getCurrentUser().getAccount());
            String url = UrlUtils.buildUrl("scenicalliances://platform/app", params);

            DialogHelper.showTransferQrDialog(thisActivity, url);
        });
    }

    /**
     * Runs a 60-step countdown with the label showing 60 minus the tick value, then restores the
     * idle text that the verify_code click checks.
     */
    public void countDownVerifyCode() {
        RxUtils.countDown(60, aLong -> mDataBind.verifyCode.setText((60 - aLong) + " s"), () -> mDataBind.verifyCode.setText("获取验证码"));
    }

}
