// Stand-in for the JG (jgssp) ad SDK: plain, lets the app's code run.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;

public interface ADJgSplashAdListener {
    void onAdReceive(ADJgAdInfo info);

    void onAdExpose(ADJgAdInfo info);

    void onAdClick(ADJgAdInfo info);

    void onAdClose(ADJgAdInfo info);

    void onAdFailed(ADJgError error);

    void onADTick(long countdown);

    void onAdSkip(ADJgAdInfo info);

    void onReward(ADJgAdInfo info);
}
