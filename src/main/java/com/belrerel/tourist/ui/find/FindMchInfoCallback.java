package com.belrerel.tourist.ui.find;

import com.blankj.utilcode.util.ToastUtils;
import com.cqyc.imview.TUIStartUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the lookup of the merchant before a chat with user userID is opened: a found record opens
 * the IM conversations, anything else shows the same toast as bad chat data.
 */
public class FindMchInfoCallback implements Callback {
    public final YcWebViewActivity.JsBridge bridge;
    public final String userID;

    public FindMchInfoCallback(YcWebViewActivity.JsBridge bridge, String userID) {
        this.bridge = bridge;
        this.userID = userID;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful() || response.body() == null) {
            ToastUtils.showLong("数据异常");
            return;
        }
        TUIStartUtils.Companion.startConversation();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ToastUtils.showLong("数据异常");
    }
}
