/*
 * Wraps an AdConfig built from the caller's ids together with a RewardAdListener. show() asks the
 * config to request an ad with that listener, and showIfReady() displays an ad that is already
 * loaded. release() frees the config and drops the listener; after that, show does nothing and
 * showIfReady returns false.
 */
package ads.reward.listener;

import android.app.Activity;

import ad.loader.AdContainer;
import ad.core.AdConfig;
import com.ellaza.ads.base.lifecycle.LifecycleAdView;

public class RewardAdController extends LifecycleAdView {
    public AdContainer adContainer;
    public AdConfig ad;
    public RewardAdListener listener;
    public RewardAdController(Activity activity, String token, String adId, int loadType, String extra, RewardAdListener listener) {
        // Defaults isNew to false, so caching is off.
        this(activity, token, adId, loadType, extra, listener, false);
    }

    public RewardAdController(
            Activity activity,
            String token,
            String adId,
            int loadType,
            String extra,
            RewardAdListener listener,
            boolean isNew) {
        this.listener = listener;
        // Parameters map onto builder fields: token to slot id, adId to app id, loadType to count,
        // isNew to the cache flag, and extra to user id.
        ad = new AdConfig.Builder(activity)
                .setSlotId(token)
                .setAppId(adId)
                //设置自定义的广告加载类型
                .setCount(loadType)
                .setCacheEnabled(isNew)
                //设置透传信息
                .setUserId(extra)
                .build();
    }

    /**
     * 资源释放
     */
    @Override
    public boolean release() {
        super.release();
        if (ad != null) {
            ad.release();
            ad = null;
            listener = null;
        }
        return true;
    }

    /**
     * 以当前监听器请求广告
     */
    public void show() {
        if (ad != null && listener != null) {
            ad.requestAd(listener);
        }
    }

    /**
     * 展示广告
     */
    public boolean showIfReady() {
        if (ad == null || ad.getLoadedAd() == null) {
            return false;
        }
        ad.getLoadedAd().show();
        return true;
    }
}
