/*
 * Turns an Alipay payment outcome into navigation: a boolean result opens WXPayEntryActivity with
 * a result code, and failure messages are shown as a short toast.
 */
package com.belrerel.tourist.manager;

import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.belrerel.tourist.master.wxapi.WXPayEntryActivity;
import app.devtools.UiUtils;

import callback.PayCallback;

import app.devtools.IntentBuilder;

public class PayResultCallback implements PayCallback<Boolean> {
    /**
     * Activity used as the context for starting the result screen.
     */
    private final BaseStatefulActivity activity;

    @Override
    public void onSuccess(Boolean b) {
        // Success maps to code 0 and anything else to code 1, so onSuccess(false) opens the screen
        // with code 1.
        IntentBuilder.from(activity, WXPayEntryActivity.class).putExtra("code", b ? 0 : 1).start();
    }

    public PayResultCallback(BaseStatefulActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        UiUtils.showShortToast(msg);
    }
}
