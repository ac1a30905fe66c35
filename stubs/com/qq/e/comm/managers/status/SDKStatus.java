// Stand-in for the GDT ad SDK: plain, lets the app's code run.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static int getSDKVersionCode() {
        return 1400;
    }
}
