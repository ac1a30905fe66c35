/*
 * Shows the user's coin account screen, with an ad banner and a TicketFragment that holds the
 * detail actions. Each resume calls onLoadData, which loads the coin info into both this layout
 * and the fragment. It also asks the fragment to refresh its exchange rate. Both requests start at
 * once and finish independently. The fragment also calls onLoadData after a completed payment so
 * the balances are reloaded.
 */
package com.belrerel.tourist.ui.coin;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.activity.DoubleConfirmActivity;
import com.belrerel.tourist.databinding.UserCoinActivityBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.ui.coin.account.TicketFragment;

import app.devtools.IntentBuilder;
import app.devtools.RxUtils;
import app.net.ApiServiceFactory;

public class UserCoinActivity extends BaseTitleBarActivity<UserCoinActivityBinding>
    implements View.OnClickListener {

    private TicketFragment ticketFragment;

    @Override
    public int getLayout() {
        return R.layout.user_coin_activity;
    }

    @Override
    public void initEventAndData() {
        setTitleBarVisible(false);
        mDataBind.setClick(this);
        // The title bar is hidden and the status bar made transparent, so the layout draws its own
        // header and back button.
        DebugHelper.setTransparentStatusBar(getWindow());
        AdManager.showBanner(this, mDataBind.adContainer);

        // A new fragment is added only when none was restored into the container.
        FragmentManager fm = getSupportFragmentManager();
        // After a recreation, the fragment restored into the container is reused, so a second copy
        // is not added.
        ticketFragment = (TicketFragment) fm.findFragmentById(R.id.fragment);
        if (ticketFragment == null) {
            ticketFragment = new TicketFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fragment, ticketFragment);
            transaction.commit();
            transaction.show(ticketFragment);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.layout_tips) {
            IntentBuilder.of(mContext, DoubleConfirmActivity.class)
                .putExtra("status", 0)
                .start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner shown in initEventAndData.
        AdManager.destroyBanner(this);
    }

    @Override
    public void onLoadData() {
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService().getCoinInfo()
            .compose(RxUtils.applySchedulers())
            .subscribe(bean -> {
                hideProgress();
                if (bean.isCodeFail()) {
                    showToast(bean.getMsg());
                    return;
                }
                mDataBind.setBean(bean.getData());
                // The fragment gets the same coin data. It needs this data before its transfer
                // buttons will open the dialog.
                ticketFragment.updateInfo(bean.getData());

            }, RxUtils.errorHandler(this)));
        // The rate request starts without waiting for the coin info response.
        ticketFragment.refreshRateInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows fresh balances after returning from the record screens,
        // the settings screen or the payment flow.
        onLoadData();
    }
}
