/*
 * Shows the outcome of a WeChat payment and routes the user onward based on the static
 * PayManager.ticketKey. A result arrives either as an int "code" extra on the intent or through
 * the SDK, whose handleIntent calls onResp; both paths reach showSatateView, where zero means
 * success. For the key "rp_verify" the result is posted as a NoticeBus event and the screen closes
 * at once. For other keys the screen stays open with a success or failure icon and text, and
 * clicking either button reads ticketKey to pick a destination, then resets it.
 */
package com.belrerel.tourist.xrs.wxapi;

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
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.devtools.IntentBuilder;
import devtools.NoticeBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    ImageView ivPayResult;
    TextView tvPayResult;
    TextView tvCheckAnOrder;
    TextView tvBackHomepage;
    CustomToolBar payToolBar;
    /**
     * Created in initDatas and reused by onNewIntent, so initDatas must run before a new intent
     * arrives.
     */
    private IWXAPI api;

    /**
     * Outside "rp_verify" this writes to ivPayResult and tvPayResult, so initViews must have bound
     * them first. Example: key "ticket" with errCode -2 shows the failure icon and text, while key
     * "rp_verify" with errCode 0 posts 4000 and finishes without touching the views.
     */
    private void showSatateView(int errCode) {
        if ("rp_verify".equals(PayManager.ticketKey)) {
            if (errCode == 0) {
                NoticeBus.getDefault().post(4000);
            } else {
                NoticeBus.getDefault().post(4010);
            }
            finish();
        } else {
            if (errCode == 0) {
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
        if (getIntent() != null && getIntent().hasExtra("code")) {
            // If the extra is present but holds no int, the default 1 is non-zero and is shown as
            // a failure.
            int code = getIntent().getIntExtra("code", 1);
            showSatateView(code);
        }

        // An SDK payload in the same intent is also dispatched, so onResp may call showSatateView
        // again after the extra above.
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
        api.handleIntent(getIntent(), this);
        // For card purchases the order button is relabelled. Its click still takes the order
        // branch of onViewClicked, where "card" matches no case and only the event post and finish
        // run.
        if (PayManager.ticketKey.equals("card")) {
            TextView txt = (TextView) findViewById(R.id.tv_check_an_order);
            txt.setText("查看卡信息");
        }
    }

    @Override
    public void initViews() {
        ivPayResult = (ImageView) findViewById(R.id.iv_pay_result);
        tvPayResult = (TextView) findViewById(R.id.tv_pay_result);
        tvCheckAnOrder = (TextView) findViewById(R.id.tv_check_an_order);
        tvBackHomepage = (TextView) findViewById(R.id.tv_back_homepage);
        payToolBar = (CustomToolBar) findViewById(R.id.pay_tool_bar);
        // The toolbar's back action closes the screen without resetting ticketKey.
        payToolBar.setCallBack(() -> finish());
        View.OnClickListener onClickListener = v -> onViewClicked(v);
        tvCheckAnOrder.setOnClickListener(onClickListener);
        tvBackHomepage.setOnClickListener(onClickListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before the SDK reads it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response is logged, including those the check below ignores.
        LogUtils.d("onResp", "onPayFinish, errCode = " + resp.errCode + "   WeChatId   " + AppConstants.wxAppId + "   type   " + resp.getType());
        // Only responses of type 5 update the screen.
        if (resp.getType() == 5) {
            showSatateView(resp.errCode);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_an_order://查看订单
                // "ticket" opens history tab 0 and "addedProject" opens tab 1, both with
                // clear-top. Other keys open nothing but still post 800 and close.
                switch (PayManager.ticketKey) {
                    case "ticket"://预约
                        IntentBuilder.create(mContext, BillHistoryTabActivity.class).putInt("index", 0).setClearTop(true).start();
                        break;
                    case "addedProject"://加项
                        IntentBuilder.create(mContext, BillHistoryTabActivity.class).putInt("index", 1).setClearTop(true).start();
                        break;
                    default:
                        break;
                }
                NoticeBus.getDefault().post(800);
                finish();
                break;
            case R.id.tv_back_homepage://返回首页
                // Starts the main screen without finishing this one. For card purchases it also
                // calls UserSession.sendMobileSmsCode.
                IntentBuilder.create(mContext, MainConfigActivity.class).start();
                if ("card".equals(PayManager.ticketKey)){
                    UserSession.sendMobileSmsCode();
                }
                break;
            default:
                break;
        }
        // Runs after any click, even on an unmatched view. It sets the key to the text "null",
        // which matches none of the keys checked in this class.
        PayManager.ticketKey = "null";
    }
}
