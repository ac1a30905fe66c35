/*
 * Receives the result of the load started in CsjInterstitialAd.loadAd. It either reports an error
 * event, or keeps the first returned express ad, attaches an AdInteractionListener to it and
 * starts rendering.
 */
package ad.interstitial;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventDispatcher;

import java.util.List;

import ad.core.AdError2;
import log.Logger;

public final class AdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final CsjInterstitialAd ad;

    public AdLoadListener(CsjInterstitialAd ad) {
        this.ad = ad;
    }

    public final void onNoAd(int error, String message) {
        AdError2 adError = new AdError2(error, message);
        Logger.log(CsjInterstitialAd.TAG, "onNoAD enter , " + adError);
        EventDispatcher.dispatch(Event.obtain("error", CsjInterstitialAd.getAdInfoForError(ad), adError));
    }

    public final void onAdLoaded(List<TTNativeExpressAd> ads) {
        // A null or empty list is treated as no fill and reported with code -1 through the same
        // error event.
        if (ads == null || ads.size() == 0) {
            AdError2 adError = new AdError2(-1, "无广告");
            Logger.log(CsjInterstitialAd.TAG, "onNoAD enter , " + adError);
            EventDispatcher.dispatch(Event.obtain("error", CsjInterstitialAd.getAdInfoForNoAd(ad), adError));
            return;
        }

        // Only the first ad is kept; any others in the list are left unused.
        CsjInterstitialAd.setExpressAd(ad, ads.get(0));
        // The listener is attached before render() so that the render callbacks reach it.
        CsjInterstitialAd.getExpressAd(ad).setExpressInteractionListener(new AdInteractionListener(this));
        CsjInterstitialAd.getExpressAd(ad).render();
    }
}
