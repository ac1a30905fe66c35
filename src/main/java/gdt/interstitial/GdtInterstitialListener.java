package gdt.interstitial;

import android.app.Activity;

import com.ellaza.ads.base.e.AdSdkUnsupportedOperationException;
import com.ellaza.ads.base.rt.activity.ActivityTaskManager;
import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventCenter;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import activities.ActivityStack;
import ad.core.AdError2;
import executor.TaskExecutor;
import log.Logger;
import overlay.AdOverlayPresenter;
import ad.report.AdViewCache;
import ad.report.WindowStrategyApplier;

public final class GdtInterstitialListener implements UnifiedInterstitialADListener {
    public final GdtInterstitialAd owner;
    public boolean exposeOnShow;
    public Activity activity;

    public GdtInterstitialListener(GdtInterstitialAd owner, boolean video, Activity activity) {
        this.owner = owner;
        exposeOnShow = video;
        this.activity = activity;
    }

    @Override
    public void onADReceive() {
        Logger.log("GDTIHIMPL", "loadInterstitial onADReceive enter");
        boolean nonNull = GdtInterstitialAd.getUnifiedAd(owner) != null;
        if (nonNull) {
            EventCenter.post(Event.obtain("inter_receive", GdtInterstitialAd.getInterReceiveTarget(owner)));
            if (exposeOnShow) {
                try {
                    GdtInterstitialAd.attachMediaListener(owner);
                    AdShowHelper.showWithActivity(GdtInterstitialAd.getUnifiedAd(owner), activity);
                } catch (AdSdkUnsupportedOperationException e) {
                    e.printStackTrace();
                    AdError2 adError2 = new AdError2(120000, "AdSdkUnsupportedOperationException");
                    EventCenter.post(Event.obtain("error", GdtInterstitialAd.getAdErrorTarget(owner), adError2));
                }
            } else {
                AdShowHelper.show(GdtInterstitialAd.getUnifiedAd(owner));
            }
        } else {
            AdError2 adError2 = new AdError2(120000, "ad null");
            EventCenter.post(Event.obtain("error", GdtInterstitialAd.getNullAdErrorTarget(owner), adError2));
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Logger.log("GDTIHIMPL", "onNoAD enter");
        AdError2 adError2 = new AdError2(adError.getErrorCode(), adError.getErrorMsg());
        EventCenter.post(Event.obtain("error", GdtInterstitialAd.getNoAdErrorTarget(owner), adError2));
    }

    @Override
    public void onADOpened() {
        Logger.log("GDTIHIMPL", "onADOpened enter");
        EventCenter.post(Event.obtain("show", GdtInterstitialAd.getShowTarget(owner)));
        EventCenter.post(Event.obtain("inter_opened", GdtInterstitialAd.getInterOpenedTarget(owner)));
    }

    @Override
    public void onADExposure() {
        Logger.log("GDTIHIMPL", "onADExposure enter");
        EventCenter.post(Event.obtain("exposure", GdtInterstitialAd.getExposureTarget(owner)));
        if (exposeOnShow) {
            try {
                Activity activity1 = ActivityStack.getTopActivity(ActivityStack.stack);
                Logger.log("GDTIHIMPL", "onADExpose enter, activity1 = " + activity1);
                if (activity1 != null) {
                    final WindowStrategyApplier adReleasable = new WindowStrategyApplier();
                    GdtInterstitialAd.setReleasable(owner, adReleasable);
                    GdtInterstitialAd.setOverlayPresenter(owner, new AdOverlayPresenter(activity1, adReleasable, GdtInterstitialAd.getExposeTarget(owner)));
                    adReleasable.apply(GdtInterstitialAd.getOverlayPresenter(owner), false);
                    adReleasable.hookActivity(activity1);
                }
            } catch (ActivityTaskManager.ActivityNotFoundFromTaskException e) {
                e.printStackTrace();
            }
        } else {
            TaskExecutor.postDelayed(new DelayedExposureTask(this), 1L);
        }
    }

    @Override
    public void onADClicked() {
        Logger.log("GDTIHIMPL", "loadInterstitial onADClicked enter");
        if (!owner.isRecycled()) {
            AdViewCache.notifyCallback(GdtInterstitialAd.getOverlayPresenter(owner));
        }
        EventCenter.post(Event.obtain("click", GdtInterstitialAd.getClickTarget(owner)));
    }

    @Override
    public void onADLeftApplication() {
        Logger.log("GDTIHIMPL", "onADLeftApplication enter");
    }

    @Override
    public void onADClosed() {
        Logger.log("GDTIHIMPL", "onADClosed enter");
        EventCenter.post(Event.obtain("dismiss", GdtInterstitialAd.getDismissTarget(owner)));
    }

    @Override
    public void onVideoCached() {
        Logger.log("GDTIHIMPL", "onVideoCached enter");
    }
}
