package com.belrerel.tourist.manager;

import com.tencent.mm.opensdk.modelpay.PayReq;

import app.devtools.UiUtils;
import callback.PayCallback;

/**
 * Sends the prepared WeChat pay request to WeChat; failures are toasted.
 */
public class WeChatPayCallback implements PayCallback<PayReq> {

    @Override
    public void onSuccess(PayReq request) {
        PayManager.wxApi.sendReq(request);
    }

    @Override
    public void onFailure(String msg) {
        UiUtils.runOnMainThread(() -> UiUtils.showShortToast(msg));
    }
}
