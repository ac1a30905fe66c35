/*
 * A Runnable queued by startLoad that initializes the SDK with the ad's app id and name, then
 * starts the load.
 */
package ad.interstitial;

import thirdparty.SdkInitializer;

public final class LoadAdTask implements Runnable {
    public CsjInterstitialAd ad;

    public LoadAdTask(CsjInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        SdkInitializer.init(CsjInterstitialAd.getAdContainer(ad).getContext(), CsjInterstitialAd.getThirdPartyConfig(ad).getAppId(), CsjInterstitialAd.getThirdPartyConfigCopy(ad).getAppName());
        // Initialization runs first, so loadAd's call to TTAdSdk.getAdManager always comes after
        // it.
        ad.loadAd();
    }
}
