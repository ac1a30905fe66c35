/*
 * Shows the outcome of a WeChat payment and routes the user onward. The result comes either from
 * an intent extra "code" or from the SDK calling onResp after handleIntent. Both go to
 * showSatateView, where 0 means success and any other value means failure. The static
 * PayManager.ticketKey chooses the flow: "rp_verify" posts an event and closes without showing a
 * result, "card" relabels the order button, and the order button opens a bill-history tab picked
 * by the key. Every call to onViewClicked resets the key to "null".
 */
package com.belrerel.tourist.gys.wxapi;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.PayManager;
import com.belrerel.tourist.mvp.base.BaseActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.order.BillHistoryTabActivity;
import com.belrerel.tourist.utils.LogUtils;
import com.belrerel.tourist.view.CustomToolBar;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.devtools.IntentBuilder;
import devtools.EventHub;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    CustomToolBar payToolBar;
    ImageView ivPayResult;
    TextView tvPayResult, tvCheckAnOrder, tvBackHomepage;
    private IWXAPI api;

    @Override
    public int getContentLayoutRes() {
        return R.layout.pay_result;
    }

    @Override
    public void initViews() {
        // showSatateView writes to these views, so they must be found before initDatas or onResp
        // runs.
        ivPayResult = findViewById(R.id.iv_pay_result);
        tvPayResult = findViewById(R.id.tv_pay_result);
        tvCheckAnOrder = findViewById(R.id.tv_check_an_order);
        tvBackHomepage = findViewById(R.id.tv_back_homepage);
        payToolBar = findViewById(R.id.pay_tool_bar);
        payToolBar.setCallBack(() -> finish());
        View.OnClickListener onClickListener = v -> {
            onViewClicked(v);
        };
        tvCheckAnOrder.setOnClickListener(onClickListener);
        tvBackHomepage.setOnClickListener(onClickListener);
    }

    @Override
    public void initDatas() {
        if (getIntent() != null && getIntent().hasExtra("code")) {
            // Read only when the extra exists; the default of 1 would be treated as failure.
            int code = getIntent().getIntExtra("code", 1);
            showSatateView(code);
        }
        // handleIntent passes any payment response carried by the intent to onResp on this
        // activity.
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
        api.handleIntent(getIntent(), this);
        // ticketKey must be non-null here, because equals is called on it.
        if (PayManager.ticketKey.equals("card")) {
            TextView tv = findViewById(R.id.tv_check_an_order);
            tv.setText("查看卡信息");
        }
    }


    private void showSatateView(int payStatus) {
        // Posts event 4000 on success and 4010 otherwise. The screen then closes without updating
        // its views.
        if ("rp_verify".equals(PayManager.ticketKey)) {
            if (0 == payStatus) {
                EventHub.getDefault().postEvent(4000);
            } else {
                EventHub.getDefault().postEvent(4010);
            }
            finish();
            return;
        }
        // Example: an errCode of 0 shows the success icon and text, and any nonzero code, negative
        // or positive, shows failure.
        if (0 == payStatus) {
            ivPayResult.setBackgroundResource(R.drawable.icon_payment_success);
            tvPayResult.setText(getResources().getString(R.string.payment_success));
        } else {
            ivPayResult.setBackgroundResource(R.drawable.icon_payment_failure);
            tvPayResult.setText(getResources().getString(R.string.payment_failure));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent. api is created in initDatas,
        // so initDatas must run before this.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("onResp", "onPayFinish, errCode = " + baseResp.errCode + "   WeChatId   " + AppConstants.wxAppId + "   type   " + baseResp.getType());
        // Only pay responses update the screen; responses of other types are logged and ignored.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            showSatateView(baseResp.errCode);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_an_order:
            {
                // "ticket" opens tab 0 and "addedProject" opens tab 1. Any other key opens
                // nothing, but the method still posts event 800 and closes this screen.
                switch (PayManager.ticketKey) {
                    case "ticket":
                        IntentBuilder.create(mContext, BillHistoryTabActivity.class).putExtra("index", 0).setFlag(true).start();
                        break;
                    case "addedProject":
                        IntentBuilder.create(mContext, BillHistoryTabActivity.class).putExtra("index", 1).setFlag(true).start();
                        break;
                }
                EventHub.getDefault().postEvent(800);
                finish();
                break;
            }
            case R.id.tv_back_homepage:
                // Opens the main screen without finishing this one. A "card" key also calls
                // UserSession.sendMobileSmsCode().
                IntentBuilder.create(mContext, MainConfigActivity.class).start();
                if ("card".equals(PayManager.ticketKey)) {
                    UserSession.sendMobileSmsCode();
                }
                break;
        }
        // Runs for any view passed in, so the next payment starts with the key set to the string
        // "null", not Java null.
        PayManager.ticketKey = "null";
    }
}
