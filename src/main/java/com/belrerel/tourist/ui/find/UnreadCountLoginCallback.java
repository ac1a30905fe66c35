package com.belrerel.tourist.ui.find;

import com.cqyc.imview.TUICallKitUtils;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * After the IM login started for the web page, asks for the unread count and pushes it to the page.
 */
public class UnreadCountLoginCallback implements TUICallKitUtils.OnImLogCallBack {
    public final YcWebViewActivity.JsBridge bridge;

    public UnreadCountLoginCallback(YcWebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void logCallBack(boolean result, String msg) {
        if (result) {
            V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new ImLoginUnreadCallback(this));
        }
    }
}
