/*
 * Shows the WeChat Pay result page and the follow-up navigation, steered by the shared static
 * PayManager.ticketKey, which names what was paid for. The status comes either from an int "code"
 * extra in the launching intent or from a COMMAND_PAY_BY_WX response delivered through the WeChat
 * API; 0 means success and anything else means failure. For the key "rp_verify" no page is shown:
 * the result is posted on the EventBus and the activity finishes. A button tap navigates according
 * to the key and then resets it to the string "null".
 */
package com.belrerel.tourist.sjy.wxapi;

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
import app.devtools.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

  CustomToolBar payToolBar;
  ImageView ivPayResult;
  TextView tvPayResult;
  TextView tvCheckAnOrder;
  TextView tvBackHomepage;
  private IWXAPI api;

  @Override
  public int getContentLayoutRes() {
    return R.layout.pay_result;
  }

  @Override
  public void initViews() {
    // showSatateView writes to these views, so they must be bound before initDatas delivers a
    // status.
    ivPayResult = findViewById(R.id.iv_pay_result);
    tvPayResult = findViewById(R.id.tv_pay_result);
    tvCheckAnOrder = findViewById(R.id.tv_check_an_order);
    tvBackHomepage = findViewById(R.id.tv_back_homepage);
    payToolBar = findViewById(R.id.pay_tool_bar);
    // The toolbar back action finishes without going through onViewClicked, so ticketKey is left
    // unchanged.
    payToolBar.setCallBack(() -> finish());
    tvCheckAnOrder.setOnClickListener(v -> onViewClicked(v));
    tvBackHomepage.setOnClickListener(v -> onViewClicked(v));
  }

  @Override
  public void initDatas() {
    if (getIntent() != null) {
      if (getIntent().hasExtra("code")) {
        // The default applies only when "code" is present but not an int; 1 is nonzero, so that
        // case shows the failure view.
        int status = getIntent().getIntExtra("code", 1);
        showSatateView(status);
      }
    }
    // onNewIntent reuses this instance, so it depends on initDatas having run first.
    api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
    api.handleIntent(getIntent(), this);

    if (PayManager.ticketKey.equals("card")) {
      TextView tv = findViewById(R.id.tv_check_an_order);
      tv.setText("查看卡信息");
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent lets later getIntent calls see the newest WeChat result.
    setIntent(intent);
    api.handleIntent(intent, this);
  }

  @Override
  public void onReq(BaseReq req) {

  }

  @Override
  public void onResp(BaseResp resp) {
    LogUtils.d("onResp",
        "onPayFinish, errCode = " + resp.errCode + "   WeChatId   " + AppConstants.wxAppId
            + "   type   " + resp.getType());

    // Responses of any other type are logged but change nothing.
    if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      showSatateView(resp.errCode);
    }
  }

  /***
   * 展示支付结果页面
   * @param status
   */
  private void showSatateView(int status) {
    // Example: errCode -2 with key "rp_verify" posts 4010 and closes. Only status 0 posts 4000.
    if ("rp_verify".equals(PayManager.ticketKey)) {
      if (status == 0) {
        EventBus.getInstance().post(4000);
      } else {
        EventBus.getInstance().post(4010);
      }
      finish();
      return;
    }
    if (status == 0) {
      ivPayResult.setBackgroundResource(R.drawable.icon_payment_success);
      tvPayResult.setText(getResources().getString(R.string.payment_success));
    } else {
      ivPayResult.setBackgroundResource(R.drawable.icon_payment_failure);
      tvPayResult.setText(getResources().getString(R.string.payment_failure));
    }
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_back_homepage://返回首页
        // The home branch starts MainConfigActivity but does not finish this page.
        IntentBuilder.create(mContext, MainConfigActivity.class).start();
        if ("card".equals(PayManager.ticketKey)) {
          UserSession.sendMobileSmsCode();
        }
        break;

      case R.id.tv_check_an_order: //查看订单
        // "ticket" opens history tab 0 and "addedProject" opens tab 1, both with clear-top. "card"
        // and unmatched keys open nothing but still post 800 and finish.
        switch (PayManager.ticketKey) {
          case "ticket":
            IntentBuilder.create(mContext, BillHistoryTabActivity.class)
                .putExtra("index", 0).setClearTop(true).start();
            break;
          case "addedProject":
            IntentBuilder.create(mContext, BillHistoryTabActivity.class)
                .putExtra("index", 1).setClearTop(true).start();
            break;
          case "card":
            break;
        }
        EventBus.getInstance().post(800);
        finish();
        break;
      default:
        break;
    }
    // Runs after every click, including unmatched ids, so the next payment flow must set ticketKey
    // again.
    PayManager.ticketKey = "null";
  }
}
