// Stand-in for the Tencent IM SDK (v2): IM sends nothing and reports 0 unread, lets the app's code run.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
