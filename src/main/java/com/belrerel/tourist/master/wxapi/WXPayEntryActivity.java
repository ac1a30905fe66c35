/*
 * Shows the outcome of a WeChat payment. A result arrives either as a "code" int extra or from the
 * SDK, which calls onResp, and both go through showSatateView, where 0 means success and any other
 * value means failure. The static PayManager.ticketKey, set before this screen opens, selects the
 * behaviour. With "rp_verify" the screen posts an event and closes instead of drawing the result.
 * With "card" the order button is relabelled. The key also chooses where the order button leads. A
 * click on either button resets the key.
 */
package com.belrerel.tourist.master.wxapi;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.PayManager;
import com.belrerel.tourist.master.R;
import com.belrerel.tourist.mvp.base.BaseActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.order.BillHistoryTabActivity;
import app.devtools.Logger;
import com.belrerel.tourist.view.CustomToolBar;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.devtools.IntentBuilder;
import app.devtools.EventBus;
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    ImageView ivPayResult;
    TextView tvPayResult;
    CustomToolBar payToolBar;
    TextView tvCheckAnOrder;
    TextView tvBackHomepage;

    /**
     * For the "rp_verify" key no views are touched, so the result is passed on as event 4000 or
     * 4010 and the screen closes. For any other key the icon and text are set in place.
     */
    private void showSatateView(int type) {
        if ("rp_verify".equals(PayManager.ticketKey)) {
            if (type == 0) {
                EventBus.getDefault().post(4000);
            } else {
                EventBus.getDefault().post(4010);
            }
            finish();
        } else {
            if (type == 0) {
                ivPayResult.setBackgroundResource(R.drawable.icon_payment_success);
                tvPayResult.setText(getResources().getString(R.string.payment_success));
            } else {
                ivPayResult.setBackgroundResource(R.drawable.icon_payment_failure);
                tvPayResult.setText(getResources().getString(R.string.payment_failure));
            }
        }

    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.pay_result;
    }


    @Override
    public void initDatas() {
        // The result is shown on the views, so they are looked up first.
        initViews();
        if (getIntent() != null) {
            if (getIntent().hasExtra("code")) {
                // The default of 1 is never used because hasExtra was checked first; a sender
                // passing 0 gets the success view.
                int type = getIntent().getIntExtra("code", 1);
                showSatateView(type);
            }
        }

        // api is created here, during onCreate, so onNewIntent can use it later. handleIntent then
        // delivers any SDK payment result to onResp.
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
        api.handleIntent(getIntent(), this);
        if (PayManager.ticketKey.equals("card")) {
            tvCheckAnOrder.setText("查看卡信息");
        }
    }

    /**
     * This runs twice on each creation: once from initDatas and once from BaseActivity.onCreate.
     * The second run finds the same views again and replaces the listeners.
     */
    @Override
    public void initViews() {
        ivPayResult = (ImageView) findViewById(R.id.iv_pay_result);
        tvPayResult = (TextView) findViewById(R.id.tv_pay_result);
        tvCheckAnOrder = (TextView) findViewById(R.id.tv_check_an_order);
        tvBackHomepage = (TextView) findViewById(R.id.tv_back_homepage);
        payToolBar = (CustomToolBar) findViewById(R.id.pay_tool_bar);
        payToolBar.setCallBack(() -> finish());
        View.OnClickListener clickListener = v -> onViewClicked(v);
        tvCheckAnOrder.setOnClickListener(clickListener);
        tvBackHomepage.setOnClickListener(clickListener);
    }


    /**
     * setIntent keeps getIntent current for later reads, so a result delivered to the running
     * screen is handled like one delivered at launch.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.debug("onResp", "onPayFinish, errCode = " + resp.errCode + "   WeChatId   " + AppConstants.wxAppId + "   type   " + resp.getType());
        // For example, an errCode of -2 from a cancelled payment is not 0, so it shows the failure
        // page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            showSatateView(resp.errCode);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_an_order:
                // "ticket" opens bill history tab 0 and "addedProject" opens tab 1. Any other key,
                // such as "card", opens nothing but still posts 800 and closes the screen.
                switch (PayManager.ticketKey) {
                    case "ticket":
                        IntentBuilder.newBuilder(mContext, BillHistoryTabActivity.class).putInt("index", 0).setNewTask(true).start();
                        break;
                    case "addedProject":
                        IntentBuilder.newBuilder(mContext, BillHistoryTabActivity.class).putInt("index", 1).setNewTask(true).start();
                        break;
                }
                EventBus.getDefault().post(800);
                finish();
                break;
            // This branch does not finish the screen; for the "card" key it also requests an SMS
            // code.
            case R.id.tv_back_homepage:
                IntentBuilder.newBuilder(mContext, MainConfigActivity.class).start();
                if ("card".equals(PayManager.ticketKey)) {
                    UserSession.sendMobileSmsCode();
                }

                break;
        }
        // Every click sets the key to the text "null", which matches none of the keys checked in
        // this class.
        PayManager.ticketKey = "null";
    }

}
