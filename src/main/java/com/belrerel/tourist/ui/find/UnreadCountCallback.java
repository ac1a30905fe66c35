package com.belrerel.tourist.ui.find;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class UnreadCountCallback implements V2TIMValueCallback<Long> {
    public final YcWebViewActivity.JsBridge bridge;

    @Override
    public void onSuccess(Long aLong) {
        new StringBuilder().append("---").append(aLong);
        YcWebViewActivity.JsBridge.callPushUnreadMsgNumber(bridge, bridge.activity.mWebViewFragment.mWebView, aLong);
    }

    public UnreadCountCallback(YcWebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.showLong("获取未读消息失败" + desc);
    }
}
