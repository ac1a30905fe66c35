// Stand-in for the Tencent IM SDK (v2): IM sends nothing and reports 0 unread, lets the app's code run.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
