// Stand-in for the Tencent IM SDK (v2): IM sends nothing and reports 0 unread, lets the app's code run.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private String userID;
    private V2TIMCustomElem customElem;

    public String getUserID() {
        return userID;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
