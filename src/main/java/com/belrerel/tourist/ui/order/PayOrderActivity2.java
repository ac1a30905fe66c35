/*
 * Turns an order description into a server-side order, then starts an Alipay or WeChat payment for
 * it. initEventAndData builds mAdapterBean from the "json" intent extra, or from separate extras
 * when parsing yields null, and keeps the two payment checkboxes. On the pay button, an order
 * number passed in the intent is used as is; otherwise buildTicketOrder or buildCardOrder submits
 * a new order. Both paths lead into setOrderNumber, which shows the number and, after a short
 * timer, dispatches to payWeChatOrder or payAliPayOrder. The static payAliPayInBackground runs the
 * blocking Alipay task on a worker thread and opens WXPayEntryActivity with the outcome.
 */
package com.belrerel.tourist.ui.order;

import android.view.View;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.util.ThreadHelper;
import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.order.OrderAdapterBean;
import com.belrerel.tourist.databinding.PayOrder2ActivityBinding;
import com.belrerel.tourist.manager.PayManager;
import com.belrerel.tourist.master.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import callback.CallbackDefaults;
import callback.PayCallback;
import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import event.BusEvent;
import app.net.ApiServiceFactory;
import util.StringUtils2;

public class PayOrderActivity2 extends BaseTitleBarActivity<PayOrder2ActivityBinding>
        implements View.OnClickListener {

    /**
     * Created and registered in initEventAndData; payWeChatOrder sends through it, so a payment
     * can only start after init has run.
     */
    private IWXAPI api;

    OrderAdapterBean mAdapterBean;
    /**
     * Only the Alipay box decides the channel everywhere it is read: unchecked means WeChat, even
     * when neither box is ticked.
     */
    CheckBox checkWeChat;
    CheckBox checkAliPay;

    @Override
    public int getLayout() {
        return R.layout.pay_order2_activity;
    }

    /**
     * Submits a card purchase with pay_method "1" for Alipay or "2" otherwise and a fixed quantity
     * of one. A failed response code only shows its message and no payment starts; success hands
     * the new order number to setOrderNumber.
     */
    public void buildCardOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("pay_method", checkAliPay.isChecked() ? "1" : "2");
        params.put("goods_id", mAdapterBean.getProductId());
        params.put("price", mAdapterBean.getTotalAmount());
        params.put("goods_type", mAdapterBean.getGoodsType());
        params.put("goods_num", "1");
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService().submitCardOrder(params).compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                    hideProgress();
                    if (resp.isCodeFail()) {
                        showToast(resp.getMsg());
                        return;
                    }
                    setOrderNumber(resp.getData().getOrdersn());
                    // PayManager keeps the purchase kind in a static field shared with the rest of
                    // the payment flow.
                    PayManager.ticketKey = "card";
                }, RxUtils.errorConsumer(this)));

    }

    /**
     * Submits a ticket or project order built from mAdapterBean, with the same pay_method rule as
     * buildCardOrder and use_discount sent as "1" or "0".
     */
    public void buildTicketOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("pay_method", checkAliPay.isChecked() ? "1" : "2");
        params.put("scenic_id", mAdapterBean.getScenicId());
        params.put("goods_type", mAdapterBean.getGoodsType());
        params.put("price", mAdapterBean.getTotalAmount());
        params.put("scenic_name", mAdapterBean.getScenicName());
        // An empty or null product id is sent as the literal text "null", not left out.
        params.put("project_id", StringUtils2.isNullOrEmpty(mAdapterBean.getProductId())?"null":mAdapterBean.getProductId());
        params.put("project_name", mAdapterBean.getProductName());
        // num is the visitor count, e.g. three visitor entries give "3"; the same list is sent in
        // full as JSON under visitors.
        params.put("num", String.valueOf(mAdapterBean.getMVisitorsInfo().size()));
        params.put("goodsType", String.valueOf(mAdapterBean.getGoodsType()));
        params.put("visit_time", mAdapterBean.getVisitTime() + "");
        params.put("use_discount", mAdapterBean.isCheckDiscount() ? "1" : "0");
        params.put("visitors", JsonUtils.toJson(mAdapterBean.getMVisitorsInfo()));
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService().submitTicketOrder(params).compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                    hideProgress();
                    if (resp.isCodeFail()) {
                        showToast(resp.getMsg());
                        return;
                    }
                    setOrderNumber(resp.getData().getOrdersn());
                    // "ticket" is the default kind; goods type "2" switches it to "addedProject",
                    // while types "1", "3" and "4" keep "ticket".
                    PayManager.ticketKey = "ticket";
                    switch (mAdapterBean.getGoodsType()) {
                        case "2":
                            PayManager.ticketKey = "addedProject";
                            break;
                    }

                }, RxUtils.errorConsumer(this)));

    }

    @Override
    public void initEventAndData() {
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
        api.registerApp(AppConstants.wxAppId);
        setTitleBarVisible(false);
        mDataBind.setClick(this);
        // With a JSON order the screen creates a new order; the fallback below fills in only what
        // a bill carries.
        mAdapterBean = JsonUtils.fromJson(getIntent().getStringExtra("json"), OrderAdapterBean.class);
        // An unpaid bill (BillDetailActivity's 去支付) comes with its order's own fields instead.
        if (mAdapterBean == null) {
            mAdapterBean = new OrderAdapterBean();
            mAdapterBean.setScenicId(getIntent().getStringExtra("Id"));
            mAdapterBean.setScenicName(getIntent().getStringExtra("name"));
            // The bill's name serves as both scenic and product name; the discount flag defaults
            // to false when the extra is absent.
            mAdapterBean.setProductName(getIntent().getStringExtra("name"));
            mAdapterBean.setTotalAmount(getIntent().getStringExtra("price"));
            mAdapterBean.setCheckDiscount(getIntent().getBooleanExtra("discount", false));
        }
        mDataBind.setBean(mAdapterBean);
        // Kept as fields because the order builders and setOrderNumber read them at pay time, not
        // at init time.
        checkWeChat = mDataBind.checkWechat;
        checkAliPay = mDataBind.checkAliPay;

    }


    @Override
    public void onLoadData() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.rel_alipay) {
            // The two rows keep the checkboxes mutually exclusive by always setting one and
            // clearing the other.
            checkAliPay.setChecked(true);
            checkWeChat.setChecked(false);
        } else if (i == R.id.rel_wechat) {
            checkWeChat.setChecked(true);
            checkAliPay.setChecked(false);
        } else if (i == R.id.tv_pay) {
            // A bill's order exists already, so it is paid under its own number.
            if (getIntent().hasExtra("ordersn")) {
                setOrderNumber(getIntent().getStringExtra("ordersn"));
                return;
            }
            // Goods types "1" to "4" create a ticket order and "Card" a card order; any other
            // value makes the pay button do nothing.
            switch (mAdapterBean.getGoodsType()) {
                case "1":
                case "2":
                case "3":
                case "4":
                    buildTicketOrder();
                    break;
                case "Card":
                    buildCardOrder();
                    break;
            }


        }
    }

    @Override
    public void onEvent(BusEvent e) {
        super.onEvent(e);
        // A bus event with code 800 closes the screen; every other event is left to the base class
        // handler.
        if (e.getCode() == 800) {
            finish();
            return;
        }
    }

    /**
     * Shows the order number, then builds the payment map: amount, channel, method "app", the
     * order number, the product name as subject and the goods type.
     */
    public void setOrderNumber(String orderNumberStr) {
        mDataBind.myOrderNumber.setText(orderNumberStr);
        // The channel is fixed when this runs, so toggling the checkboxes during the timer does
        // not change where the payment goes.
        String payType = checkAliPay.isChecked() ? "alipay" : "wechat";
        Map<String, String> orderInfo = new HashMap<>();
        orderInfo.put("amount", mAdapterBean.getTotalAmount());
        orderInfo.put("type", payType);
        orderInfo.put("method", "app");
        orderInfo.put("ordersn", orderNumberStr);
        orderInfo.put("subject", mAdapterBean.getProductName());
        orderInfo.put("goods_type", mAdapterBean.getGoodsType());
        // Payment starts after a 500 ms timer, using the type chosen above.
        RxUtils.timer(500L, aLong -> {
            UiUtils.showShortToast("正在发起付款");
            if ("wechat".equals(payType)) {
                payWeChatOrder(orderInfo);
            } else {
                payAliPayOrder(orderInfo);
            }
        });

    }

    public void payAliPayOrder(Map<String, String> order) {
        // The map goes to PayManager with a PayOrderCallback bound to this screen.
        PayManager.requestPayOrder(order, new PayOrderCallback(this));
    }

    public void payWeChatOrder(Map<String, String> order) {
        // The signed prepay request goes to WeChat through this screen's registered API.
        PayManager.requestWeChatOrder(order.get("amount"), order.get("ordersn"), order.get("subject"), new PayCallback<PayReq>() {
            @Override
            public void onSuccess(PayReq request) {
                api.sendReq(request);
            }

            @Override
            public void onFailure(String msg) {
                // A failed prepay request only shows the message; the screen stays open so pay can
                // be tapped again.
                showToast(msg);
            }
        });
    }

    // Runs the Alipay SDK payment off the main thread and opens the result page.
    public static void payAliPayInBackground(PayOrderActivity2 activity, String payOrderStr) {
        ThreadHelper.runOnWorkerThread(() -> {
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the Alipay flow ends, which is why it runs on the worker thread;
            // its result map is interpreted by PayManager.processAlipayResult.
            Map<String, String> result = alipay.payV2(payOrderStr, true);
            PayManager.processAlipayResult(result, new PayCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // The result page gets code 0 when the callback reports true and 1 when it
                    // reports false.
                    IntentBuilder.from(activity, WXPayEntryActivity.class).put("code", !aBoolean ? 1 : 0).start();
                }

                @Override
                public void onStatus(String title) {
                    // Status, cancel, retry, start and complete fall back to CallbackDefaults;
                    // only success and failure act on the activity.
                    CallbackDefaults.defaultStatus(this, title);
                }

                @Override
                public void onCancel() {
                    CallbackDefaults.defaultCancel(this);
                }

                @Override
                public void onRetry() {
                    CallbackDefaults.defaultRetry(this);

                }

                @Override
                public void onStart() {
                    CallbackDefaults.defaultStart(this);
                }

                @Override
                public void onComplete() {
                    CallbackDefaults.defaultComplete(this);
                }

                @Override
                public void onFailure(String e) {
                    activity.showToast(e);
                }
            });
        });

    }

}
