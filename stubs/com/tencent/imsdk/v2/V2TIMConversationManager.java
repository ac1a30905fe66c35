// Stand-in for the Tencent IM SDK (v2): IM sends nothing and reports 0 unread, lets the app's code run.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

public class V2TIMConversationManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    V2TIMConversationManager() {
    }

    /** No conversation exists here, so the count is 0. */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        handler.post(() -> callback.onSuccess(0L));
    }
}
