package com.belrerel.tourist.ui.find;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class ImLoginUnreadCallback implements V2TIMValueCallback<Long> {
    public final UnreadCountLoginCallback callback;

    @Override
    public void onSuccess(Long aLong) {
        new StringBuilder().append("---").append(aLong);
        YcWebViewActivity.JsBridge bridge = callback.bridge;
        YcWebViewActivity.JsBridge.callPushUnreadMsgNumber(bridge, bridge.activity.mWebViewFragment.mWebView, aLong);
    }

    public ImLoginUnreadCallback(UnreadCountLoginCallback listener) {
        this.callback = listener;
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.showLong("获取未读消息失败" + desc);
    }
}
