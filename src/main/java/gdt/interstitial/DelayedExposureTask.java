package gdt.interstitial;

import android.view.Window;

import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.vendor.processor.uc.interstitial.MActivity;

import ad.report.AdDisplayParams;
import ad.report.WindowStrategyApplier;
import ad.view.AdBinder;
import window.TopWindowFinder;

public final class DelayedExposureTask implements Runnable {
    public GdtInterstitialListener listener;

    public DelayedExposureTask(GdtInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Window topWindow = TopWindowFinder.getTopWindow();
            GdtInterstitialAd owner = listener.owner;
            GdtInterstitialAd.setOverlayPresenter(owner, WindowStrategyApplier.createStrategy(GdtInterstitialAd.getPresenterSource(owner),
                    new MActivity(GdtInterstitialAd.getNotifier(listener.owner).getActivity(), topWindow),
                    new AdDisplayParams(),
                    GdtInterstitialAd.createDefaultView()));
            GdtInterstitialAd ownerAgain = listener.owner;
            AdBinder releasableAd = GdtInterstitialAd.getOverlayPresenter(ownerAgain).createBinder();
            GdtInterstitialAd.setReleasable(ownerAgain, releasableAd);
        } catch (AdSdkException e) {
            e.printStackTrace();
        }
    }
}
