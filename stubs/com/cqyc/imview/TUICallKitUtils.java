// Stand-in for the cqyc imview (TUIKit chat UI) library: IM never logs in, lets the app's code run.
package com.cqyc.imview;

public final class TUICallKitUtils {
    /** IM never logs in here. */
    public static boolean isLogined() {
        return false;
    }

    public interface OnImLogCallBack {
        void logCallBack(boolean result, String msg);
    }
}
