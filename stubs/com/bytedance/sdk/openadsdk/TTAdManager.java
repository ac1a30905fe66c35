// Stand-in for the CSJ (Pangle) ad SDK: plain, lets the app's code run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
