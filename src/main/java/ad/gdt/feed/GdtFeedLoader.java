/*
 * Loads feed ads for one AdResponse through the SDK's NativeUnifiedAD and keeps every ad produced
 * in loadedAds, so they can be released with the loader. loadAd builds the SDK manager from the
 * app and slot ids in Sdk3rdConfig, applies video parameters when the config supports video, and
 * requests the client's ad count. Results arrive asynchronously in NativeLoadListener, which reads
 * adConfig and appends to loadedAds through the static accessors below.
 */
package ad.gdt.feed;

import android.content.Context;

import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.rt.event.EventBus;
import com.ellaza.ads.s.ad.entity.Sdk3rdConfig;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdConfig;
import ad.core.AdListener2;
import ad.core.AdVideoParams;
import ad.core.NativeAdView2;
import ad.loader.AdEventSource;
import logging.Logger;
import service.AdEventFactoryHolder;
import ad.session.AdResponse;

public final class GdtFeedLoader extends AdEventSource {
    public List<NativeAdView2> loadedAds = new ArrayList<>();

    @Override
    public boolean release() {
        // When flag 2048 under com.sdk.key.ESP is set, the ads are only dropped from the list and
        // not released here. A null adConfig counts as unset, so in that case each ad is released.
        boolean well = adConfig != null && adConfig.isFlagSet("com.sdk.key.ESP", 2048);
        Logger.info("GT20ADFLADHIL12", "GT20ADFLADHIL12 release, autoRecycle = " + well);
        super.release();
        if (!well) {
            if (loadedAds != null && loadedAds.size() > 0) {
                for (int i = 0; i < loadedAds.size(); i++) {
                    loadedAds.get(i).release();
                }
                loadedAds.clear();
            }
        } else {
            if (loadedAds != null && loadedAds.size() > 0) {
                loadedAds.clear();
            }
        }
        return true;
    }

    @Override
    public void loadAd(AdResponse adRequest, AdListener2 listenerWrapper, Sdk3rdConfig adSourceConfig) throws AdSdkException {
        try {
            Logger.debug("GT20ADFLADHIL12", "handleAd enter , " + adRequest.getClientRequest());
            Logger.debug("GT20ADFLADHIL12", "handleAd enter , configBeans " + adSourceConfig);

            Context context = adRequest.getClientRequest().getContext();
            String appId = adSourceConfig.getAppId();
            String posId = adSourceConfig.getSlotId();
            // The listener gets this loader and the request, so results can be added to loadedAds
            // and dispatched for this request.
            NativeUnifiedAD mAdManager = new NativeUnifiedAD(context, appId, posId, new NativeLoadListener(GdtFeedLoader.this, adRequest));
            if (adConfig.isSupportVideo()) {
                Logger.debug("GT20ADFLADHIL12", "isSupportVideo true");
                AdVideoParams params = adConfig.getVideoParams();
                // A failure while applying the video settings is printed and ignored, so the load
                // request below is still made.
                try {
                    mAdManager.setMaxVideoDuration(params.getMaxVideoDuration());
                    mAdManager.setVideoADContainerRender(params.getVideoContainerRender());
                    mAdManager.setVideoPlayPolicy(params.getVideoPlayPolicy());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Logger.debug("GT20ADFLADHIL12", "isSupportVideo false");
            }
            mAdManager.loadData(adRequest.getClientRequest().getAdCount());
        } catch (Exception e) {
            // Any failure during setup or the load call, including a null config, is rethrown as
            // AdSdkException with code 7.
            throw new AdSdkException(7, e);
        }
    }

    public static AdConfig getAdConfig(GdtFeedLoader loader) {
        return loader.adConfig;
    }

    public static List getLoadedAds(GdtFeedLoader loader) {
        return loader.loadedAds;
    }

    @Override
    public EventBus getEventBus() {
        return AdEventFactoryHolder.INSTANCE.getFactory().create(AdEventFactoryHolder.FEED_LIST);
    }
}
