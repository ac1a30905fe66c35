package com.belrerel.tourist.ui.order;

import callback.PayCallback;

/**
 * Receives the signed Alipay order string from PayManager.requestPayOrder and hands it to the
 * Alipay SDK; failures are toasted on the paying screen.
 */
public class PayOrderCallback implements PayCallback<String> {
    private final PayOrderActivity2 mActivity;

    public PayOrderCallback(PayOrderActivity2 activity) {
        mActivity = activity;
    }

    @Override
    public void onSuccess(String orderStr) {
        PayOrderActivity2.payAliPayInBackground(mActivity, orderStr);
    }

    @Override
    public void onFailure(String msg) {
        mActivity.showToast(msg);
    }

    @Override
    public void onNoData() {
        mActivity.showToast("订单数据获取失败");
    }
}
