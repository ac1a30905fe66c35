package gdt.interstitial;

import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventCenter;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import log.Logger;

public final class GdtVideoListener implements UnifiedInterstitialMediaListener {
    public GdtInterstitialAd owner;

    public GdtVideoListener(GdtInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoStart() {
        EventCenter.post(Event.obtain("video_play", GdtInterstitialAd.getVideoPlayTarget(owner)));
        Logger.log("GDTIHIMPL", "onVideoStart enter");
    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {
        EventCenter.post(Event.obtain("video_completed", GdtInterstitialAd.getVideoCompleteTarget(owner)));
        Logger.log("GDTIHIMPL", "onVideoComplete enter");
    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }
}
