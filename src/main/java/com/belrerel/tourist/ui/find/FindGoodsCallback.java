package com.belrerel.tourist.ui.find;

/**
 * Answer to the lookup of the goods' merchant before a chat with user userID is opened: handled as
 * the merchant lookup's answer.
 */
public class FindGoodsCallback extends FindMchInfoCallback {
    public final String merchantName;

    public FindGoodsCallback(YcWebViewActivity.JsBridge bridge, String userID, String merchantName) {
        super(bridge, userID);
        this.merchantName = merchantName;
    }
}
