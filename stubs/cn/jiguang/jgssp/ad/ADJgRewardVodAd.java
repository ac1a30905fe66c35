// Stand-in for the JG (jgssp) ad SDK: plain, lets the app's code run.
package cn.jiguang.jgssp.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.listener.ADJgRewardVodAdListener;

public class ADJgRewardVodAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ADJgExtraParams extraParams;
    private ADJgRewardVodAdListener listener;

    public ADJgRewardVodAd(Activity activity) {
    }

    public void setLocalExtraParams(ADJgExtraParams extraParams) {
        this.extraParams = extraParams;
    }

    public void setListener(ADJgRewardVodAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            ADJgRewardVodAdInfo info = new ADJgRewardVodAdInfo(posId, listener);
            listener.onAdReceive(info);
            listener.onVideoCache(info);
        });
    }
}
