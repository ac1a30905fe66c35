// Stand-in for the Aliyun face verification (ZIM) SDK: verification never passes, lets the app's code run.
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
