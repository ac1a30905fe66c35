// Stand-in for the JG (jgssp) ad SDK: plain, lets the app's code run.
package cn.jiguang.jgssp.util;

import android.app.Activity;

import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;

public class ADJgAdUtil {
    public static void showRewardVodAdConvenient(Activity activity, ADJgRewardVodAdInfo info) {
        if (info != null) {
            info.showRewardVod(activity);
        }
    }
}
