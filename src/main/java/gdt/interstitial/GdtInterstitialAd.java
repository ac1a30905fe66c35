package gdt.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.helper.ColorUtils;
import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventCenter;
import com.ellaza.ads.base.rt.event.EventSubscriptions;
import com.ellaza.ads.s.ad.entity.Sdk3rdConfig;
import com.ellaza.ads.vendor.processor.uc.interstitial.MView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeExpressADView;

import ad.core.AdConfig;
import ad.core.AdError2;
import ad.core.AdListener2;
import ad.core.AdVideoParams;
import events.AdEventFactoryHolder;
import ad.loader.AdEventSource;
import log.Logger;
import ad.session.AdResponse;
import settings.SdkSettings;
import ad.view.AdBinder;
import ad.view.AdPresenter;
import window.TopWindowFinder;

public final class GdtInterstitialAd extends AdEventSource {
    public AdVideoParams videoConfig = new AdVideoParams.VideoConfigBuilder()
            .setAutoPlayPolicy(1)
            .setMuteMode(1)
            .setDetailPageMuted(true)
            .build();
    public UnifiedInterstitialAD unifiedAd;
    public AdPresenter overlayPresenter;
    public AdBinder releasableAd;

    @Override
    public final void loadAd(final AdResponse adResponse, AdListener2 adNotify, Sdk3rdConfig sdk3rdConfig) throws AdSdkException {
        Activity insideActivity = adResponse.getClientRequest().getActivity();
        Logger.log("GDTIHIMPL", "loadInterstitial enter");
        boolean isVideoMode = adConfig.isVideoMode();
        UnifiedInterstitialADListener adListener = new GdtInterstitialListener(this, isVideoMode, insideActivity);
        try {
            unifiedAd = new UnifiedInterstitialAD(insideActivity, sdkConfig.getAppId(), sdkConfig.getSlotId(), adListener);
            if (isVideoMode) {
                AdVideoParams videoConfig = adConfig.getVideoParams();
                if (videoConfig == null) {
                    videoConfig = this.videoConfig;
                }
                Logger.log("GDTIHIMPL", "videoConfig = " + videoConfig);
                AdShowHelper.loadVideo(unifiedAd, videoConfig);
            } else {
                AdShowHelper.loadNormal(unifiedAd);
            }
            Logger.log("GDTIHIMPL", "loadInterstitial exit");
        } catch (Exception e) {
            e.printStackTrace();
            AdError2 adError2 = new AdError2(120000, e.getMessage());
            EventCenter.post(Event.obtain("error", this.adResponse, adError2));
            throw new AdSdkException(e);
        }
    }

    @Override
    public final EventSubscriptions getEventSubscriptions() {
        return AdEventFactoryHolder.builder.create()
                .withKey(AdEventFactoryHolder.key)
                .addEvent("video_play")
                .addEvent("video_completed");
    }

    @Override
    public final boolean release() {
        super.release();
        if (unifiedAd != null) {
            unifiedAd.close();
            unifiedAd.destroy();
            unifiedAd = null;
        }
        if (releasableAd != null) {
            releasableAd.release();
            releasableAd = null;
        }
        return true;
    }

    public static View createDefaultView() {
        return createOverlayView();
    }

    public static View createOverlayView() {
        try {
            // Diagnostic strings are built but not logged.
            Window topWindow = TopWindowFinder.getTopWindow();
            new StringBuilder("topWindow = ").append(topWindow);
            ViewGroup realRootView = (ViewGroup) topWindow.getDecorView();
            new StringBuilder("realRootView = ").append(realRootView);
            MView mockView = new MView(MView.MockViewFactory.create(ColorUtils.buildLayoutParams(90, 30, 5, 5)));
            View framLayout = realRootView.getChildAt(0);
            new StringBuilder("framLayout = ").append(framLayout);
            if (framLayout instanceof ViewGroup) {
                View linearLayout = ((ViewGroup) framLayout).getChildAt(0);
                if (linearLayout instanceof ViewGroup) {
                    ViewGroup nativeExpressADView = (ViewGroup) ((ViewGroup) linearLayout).getChildAt(0);
                    new StringBuilder("nativeExpressADView = ").append(nativeExpressADView);
                    if (nativeExpressADView instanceof NativeExpressADView) {
                        if (SdkSettings.getInstance().isDebug()) {
                            for (int i = 0; i < nativeExpressADView.getChildCount(); i++) {
                                new StringBuilder("getChildAt = ").append(i).append("  ").append(nativeExpressADView.getChildAt(i));
                            }
                        }
                        boolean hackCloseButton = nativeExpressADView.getChildCount() == 3;
                        if (hackCloseButton) {
                            View closeButton = nativeExpressADView.getChildAt(1);
                            return closeButton;
                        }
                        return mockView;
                    }
                }
            }
        } catch (AdSdkException e) {
            e.printStackTrace();
        }
        MView mockView = new MView(MView.MockViewFactory.create(ColorUtils.buildLayoutParams(90, 40, 0, 5)));
        Logger.log("GDTIHIMPL", "mockView w = " + mockView.getWidth() + " , h = " + mockView.getHeight() + " , isShown = " + mockView.isShown());
        return mockView;
    }

    public static void attachMediaListener(final GdtInterstitialAd copy) {
        if (copy.unifiedAd != null) {
            copy.unifiedAd.setMediaListener(new GdtVideoListener(copy));
        }
    }

    // Static accessors used by the listener classes.
    public static AdResponse getInterReceiveTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getAdErrorTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getNullAdErrorTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getNoAdErrorTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getShowTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getInterOpenedTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getExposureTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getExposeTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdPresenter getOverlayPresenter(GdtInterstitialAd ad) {
        return ad.overlayPresenter;
    }

    public static AdResponse getPresenterSource(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdConfig getNotifier(GdtInterstitialAd ad) {
        return ad.adConfig;
    }

    public static AdResponse getClickTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getDismissTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getVideoPlayTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getVideoCompleteTarget(GdtInterstitialAd ad) {
        return ad.adResponse;
    }

    public static UnifiedInterstitialAD getUnifiedAd(GdtInterstitialAd ad) {
        return ad.unifiedAd;
    }

    public static AdPresenter setOverlayPresenter(GdtInterstitialAd ad, AdPresenter presenter) {
        ad.overlayPresenter = presenter;
        return presenter;
    }

    public static AdBinder setReleasable(GdtInterstitialAd ad, AdBinder binder) {
        ad.releasableAd = binder;
        return binder;
    }
}
