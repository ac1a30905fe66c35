/*
 * Shows the coin, stock, points and contribution fields of the coin account and routes each tap to
 * a record screen, rule page or transfer flow. Data reaches it only from the host activity through
 * updateInfo, which also binds the click listener, so taps do nothing before the first update. The
 * transfer buttons need loaded data and a pay password. The payment callback casts the host to
 * UserCoinActivity and calls its onLoadData to reload. The exchange rate is fetched separately by
 * refreshRateInfo.
 */
package com.belrerel.tourist.ui.coin.account;


import android.view.View;

import com.cchao.simplelib.ui.fragment.SimpleLazyFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.DashBoard;
import com.belrerel.tourist.bean.coin.CoinInfo;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.belrerel.tourist.databinding.FragmentTickentBinding;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.ui.coin.CoinRecordActivity;
import com.belrerel.tourist.ui.coin.ContributionRecordActivity;
import com.belrerel.tourist.ui.coin.StockRecordActivity;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.me.PayPwdSettingActivity;

import app.dialog.DialogHelper;

import java.util.Map;

import app.nav.WebNavigator;

import app.net.ApiServiceFactory;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.devtools.IntentBuilder;

public class TicketFragment extends SimpleLazyFragment<FragmentTickentBinding> implements View.OnClickListener {

    /**
     * Left empty; the host activity supplies data through updateInfo and refreshRateInfo.
     */
    @Override
    public void onLoadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tickent;
    }

    /**
     * Latest coin info from updateInfo; null until the first successful load.
     */
    CoinInfo mData;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.coin_field) {
            IntentBuilder.of(mContext, CoinRecordActivity.class).start();
        } else if (v.getId() == R.id.stock_field) {
            IntentBuilder.of(mContext, StockRecordActivity.class).start();
        } else if (v.getId() == R.id.points_field) {
            // These web links pass a page key rather than a full address.
            WebNavigator.openWebUrlWithTitle(mContext, "unit_record");
        } else if (v.getId() == R.id.contribution_field) {
            IntentBuilder.of(mContext, ContributionRecordActivity.class).start();
        } else if (v.getId() == R.id.trans_in || v.getId() == R.id.trans_out) {
            if (mData == null) {
                UiUtils.showShortToast("数据错误，请刷新重试");
                return;
            }
            // A value of 0 means no pay password has been set. The user is offered the settings
            // screen, and the host activity is closed when they accept.
            if (mData.getHave_pay_password() == 0) {
                UiUtils.showConfirmDialog(mContext, "您还没有设置支付密码，是否前往设置"
                    , (dialog, which) -> {
                        IntentBuilder.of(mContext, PayPwdSettingActivity.class).start();
                        requireActivity().finish();
                    });
                return;
            }
            // The ticket value is 10 for transfer in and 20 for transfer out. It goes to both the
            // dialog and the payment.
            int ticket = v.getId() == R.id.trans_in ? 10 : 20;
            DialogHelper.showStockTransDialog(mContext, TransInfo.instance(mData), ticket, (orderInfo, productId) -> {
                // Once the payment completes, the host reloads coin info so the new balances are
                // shown.
                IndexManager.submitPayment((UserCoinActivity) requireActivity(), ticket, orderInfo, productId, () -> {
                    ((UserCoinActivity) requireActivity()).onLoadData();
                });
            });
        } else if (v.getId() == R.id.coin_rule) {
            WebNavigator.openWebUrlWithTitle(mContext, "ant_rule_coin");
        } else if (v.getId() == R.id.contribution_rule) {
            WebNavigator.openWebUrlWithTitle(mContext, "ant_rule_contribution");
        } else if (v.getId() == R.id.subsidy_rule) {
            WebNavigator.openWebUrlWithTitle(mContext, "ant_rule_subsidy");
        } else if (v.getId() == R.id.trans_unit) {
            WebNavigator.openWebUrlWithTitle(mContext, "transfer_unit");
        } else if (v.getId() == R.id.rateTxt) {
            // Tapping the rate text refetches the rate.
            refreshRateInfo();
        }
    }

    /**
     * Fetches the exchange rate and shows its "coinToUnit" entry. A failure code shows the
     * server's message, and a stream error goes to the shared handler.
     */
    public void refreshRateInfo() {
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService().getRateInfo()
            .compose(RxUtils.applySchedulers())
            .subscribe(bean -> {
                hideProgress();
                if (bean.isCodeFail()) {
                    showToast(bean.getMsg());
                    return;
                }
                Map<String, String> data = bean.getData();
                mDataBind.rateTxt.setText(data.get("coinToUnit"));
            }, RxUtils.errorHandler(this)));
    }

    @Override
    public void onFirstUserVisible() {
    }

    /**
     * Stores the info for the transfer checks and binds it to the layout. The platform subsidy is
     * filled from the shared dashboard data only when that data is already loaded.
     */
    public void updateInfo(CoinInfo info) {
        mData = info;
        mDataBind.setClick(this);
        mDataBind.setBean(info);
        DashBoard d = IndexManager.dashBoard;
        if (d != null) {
            mDataBind.platformSubsidyNow.setText(d.getTax_total());
        }
    }
}
