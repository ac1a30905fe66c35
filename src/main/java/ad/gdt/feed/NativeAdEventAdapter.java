/*
 * Receives the SDK's click, error and exposure events for one bound GdtNativeAd, logs each one
 * through AdLogBuilder with the ad's expose id, and forwards it to the caller's
 * AdInteractionListener. Each of these three handlers returns early once the host is recycled. An
 * exposure stores the time that later clicks are measured from and triggers a non-sync rebinding
 * of the same container.
 */
package ad.gdt.feed;

import com.ellaza.ads.base.cache.FileCache;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import ad.core.AdError2;
import ad.core.AdInteractionListener;
import logging.Logger;
import ad.report.AdViewCache;
import ad.sdkenv.SdkEnvironment;
import service.ServiceLocator;
import tracking.AdLogBuilder;

public final class NativeAdEventAdapter implements NativeADEventListener {
    public GdtNativeAd host;
    public AdInteractionListener listener;
    public NativeAdContainer container;

    @Override
    public void onADClicked() {
        Logger.debug("GDTNAD", "onADClicked enter");
        if (host.isRecycled()) {
            Logger.debug("GDTNAD", "onADClicked enter, adResponse is null");
            return;
        }
        long exposeTime = GdtNativeAd.getExposeTime(host);
        // Milliseconds from exposure to click, cast to int. For example, exposure at 1000 and a
        // click at 3500 give 2500; with no recorded exposure the value is 0.
        int clkTime = exposeTime == -1L ? 0 : (int) (System.currentTimeMillis() - exposeTime);
        String clkLayout = FileCache.getLayoutFlag(host.bindingHolder);

        // 1: 应用类广告, 2: 非应用类广告, -1: 无广告数据
        int adType = -1;
        NativeUnifiedADData gdtAd = host.gdtAd;
        if (gdtAd != null) {
            adType = gdtAd.isAppAd() ? 1 : 2;
        }

        AdViewCache.notifyCallback(host.bindingHolder);
        AdLogBuilder.event("click", host.adSession)
                .putString("clk_ste", clkLayout)
                .putInt("clk_tm", clkTime)
                .putInt("clk_ad_type", adType)
                .putString("expose_id", host.exposeId)
                .send();
        listener.onADClicked();
    }

    @Override
    public void onADError(AdError adError) {
        Logger.debug("GDTNAD", "onADError enter , error = " + adError);
        if (host.isRecycled()) {
            Logger.debug("GDTNAD", "onADError enter, adResponse is null , adError = " + adError);
            return;
        }
        // The SDK error is copied into AdError2 by code and message and handed to the listener
        // before it is logged.
        AdError2 adError2 = new AdError2(adError.getErrorCode(), adError.getErrorMsg());
        listener.onADError(adError2);

        AdLogBuilder.errorEvent(adError2, "error", host.adSession)
                .putString("expose_id", host.exposeId)
                .send();
    }

    @Override
    public void onADExposed() {
        Logger.debug("GDTNAD", "onADExposed enter");
        if (host.isRecycled()) {
            Logger.debug("GDTNAD", "onADExposed enter, adResponse is null");
            return;
        }
        // The exposure time is stored first, so any click handled after this is measured from now.
        GdtNativeAd.setExposeTime(host, System.currentTimeMillis());
        AdLogBuilder.event("exposure", host.adSession)
                .putString("expose_id", host.exposeId)
                .send();
        this.listener.onADExposed();
        // Replaces the host's binder and presenter with new ones for the same container, using
        // sync false.
        GdtNativeAd.applyBindingDeferred(host, container);
        ((SdkEnvironment) ServiceLocator.get(SdkEnvironment.class)).recordExposure(host.adSession.getClientRequest().getCodeId());
    }

    @Override
    public void onADStatusChanged() {

    }

    public NativeAdEventAdapter(GdtNativeAd host, AdInteractionListener listener, NativeAdContainer container) {
        this.host = host;
        this.listener = listener;
        this.container = container;
    }
}
