// Stand-in for the Aliyun RealIdentity (RPVerify) SDK: verification never passes, lets the app's code run.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
    }

    /** Nothing can be verified here: the listener is told the audit was not done. */
    public static void start(Context context, String token, RPEventListener listener) {
        HANDLER.post(() -> listener.onFinish(RPResult.AUDIT_NOT, "-1", "verification unavailable"));
    }
}
