/*
 * Turns the SDK's load result for one request into feed ad objects, records them on the loader,
 * and dispatches a "loaded" or "error" event for that request.
 */
package ad.gdt.feed;

import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventDispatcher;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdError2;
import ad.core.NativeAdView2;
import logging.Logger;
import ad.session.AdResponse;

public final class NativeLoadListener implements NativeADUnifiedListener {
    public GdtFeedLoader loader;
    public AdResponse adRequest;

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        // A null or empty list is dispatched as error 110000 instead of as an empty load.
        if (ads == null || ads.size() == 0) {
            EventDispatcher.dispatch(Event.obtain("error", adRequest, new AdError2(110000, "数据为空")));
            return;
        }
        int mSessionCount = ads.size();
        Logger.debug("GT20ADFLADHIL12", "onADLoaded enter , ads size = " + mSessionCount);

        List<NativeAdView2> loadedAds = new ArrayList<>();
        for (int i = 0; i < mSessionCount; i++) {
            NativeUnifiedADData ad = ads.get(i);
            // Flag 16 under com.sdk.key.ESP selects UnifiedFeedAd, which binds only to a
            // NativeAdContainer; otherwise GdtNativeAd is used. The flag is read again for each
            // ad.
            if (GdtFeedLoader.getAdConfig(loader).isFlagSet("com.sdk.key.ESP", 16)) {
                loadedAds.add(new UnifiedFeedAd(ad, adRequest));
            } else {
                loadedAds.add(new GdtNativeAd(ad, adRequest));
            }
        }
        // The ads are added to the loader before dispatch, so the loader's release reaches them
        // even if no listener keeps them.
        GdtFeedLoader.getLoadedAds(loader).addAll(loadedAds);
        // setIndex receives the number of ads, for example 3 when the SDK returned three.
        EventDispatcher.dispatch(Event.obtain("loaded", adRequest.setIndex(mSessionCount), loadedAds));
    }

    @Override
    public void onNoAD(AdError adError) {
        AdError2 error = new AdError2(adError.getErrorCode(), adError.getErrorMsg(), 100);
        Logger.debug("GT20ADFLADHIL12", "onNoAD enter , " + error);
        EventDispatcher.dispatch(Event.obtain("error", adRequest, error));
    }

    public NativeLoadListener(GdtFeedLoader loader, AdResponse adRequest) {
        this.loader = loader;
        this.adRequest = adRequest;
    }
}
