/*
 * Variant of GdtNativeAd that binds only when the given view is already a NativeAdContainer, and
 * returns null for any other view. Binding registers clickable views with the SDK, then builds a
 * new AdBinder and BoundUnifiedAd, binds them synchronously, and applies IeStrategy to the
 * session. Loading, release and the data getters are inherited from GdtNativeAd.
 */
package ad.gdt.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ellaza.ads.base.e.AdSdkException;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import ad.view.AdBinderFactory;
import ad.core.ActivityUtil;
import ad.core.AdInteractionListener;
import ad.core.NativeAdView2;
import diagnostics.ErrorLogger;
import logging.Logger;
import ad.report.IeStrategy;
import ad.session.AdResponse;
import settings.SdkSettings;

/**
 * 广点通原生广告，只能绑定到 NativeAdContainer
 */
public final class UnifiedFeedAd extends GdtNativeAd implements NativeAdView2 {

    public UnifiedFeedAd(NativeUnifiedADData gdtAd, AdResponse adSession) {
        super(gdtAd, adSession);
    }

    @Override
    public View inflateAdView(View convertView, ViewGroup.LayoutParams wrapParams, FrameLayout.LayoutParams localLayoutParams, List<View> complianceInfo, AdInteractionListener adListener) {
        return inflateAdViewIn(convertView, wrapParams, localLayoutParams, complianceInfo, null, adListener);
    }

    @Override
    public View inflateAdViewIn(View convertView, ViewGroup.LayoutParams wrapParams, FrameLayout.LayoutParams localLayoutParams, List<View> complianceInfo, View clickView, AdInteractionListener adListener) {
        if (convertView == null) {
            return null;
        }
        if (isRecycled()) {
            Logger.debug("ESPGDTND", "bindView enter, adResponse is null");
            return null;
        }
        List<View> clickableViews = new ArrayList<>();
        // Stored before binding because the new BoundUnifiedAd receives it.
        this.clickView = clickView;
        // As in the parent class, convertView is clickable only when a compliance list is given
        // that does not contain it.
        if (complianceInfo != null) {
            if (complianceInfo.indexOf(convertView) == -1) {
                Logger.debug("ESPGDTND", "bindView enter, add clickable view");
                clickableViews.add(convertView);
            }
            Logger.debug("ESPGDTND", "bindView enter, view = " + convertView + " , clickableViews size = " + complianceInfo.size());
            clickableViews.addAll(complianceInfo);
        }
        // No wrapping layout is inflated here, and no compliance view is added to the clickable
        // list.
        if (convertView instanceof NativeAdContainer) {
            Logger.debug("ESPGDTND", "bindView enter, NativeAdContainer return");
            NativeAdContainer container = (NativeAdContainer) convertView;

            try {
                // Uses the context from ActivityUtil rather than the container's own context.
                bindAdToView(localLayoutParams, clickableViews, adListener, ActivityUtil.getContext(), container);
                // Checked again after the SDK bind. If the ad is recycled by then, the container
                // is still returned, but no binder is created.
                if (isRecycled()) {
                    Logger.debug("ESPGDTND", "apply abort, reason recycled");
                } else {
                    Activity currentActivity = ActivityUtil.findActivity(adSession.getClientRequest(), UnifiedFeedAd.this.activity);
                    if (currentActivity == null && SdkSettings.getInstance().isDebug()) {
                        ErrorLogger.report("activity context not found!!!");
                    }
                    // The old presenter and binder are released before the new pair is created, as
                    // in GdtNativeAd.applyBinding.
                    releaseBinding();
                    adBinder = AdBinderFactory.getInstance().createBinder(adSession, currentActivity);
                    bindingHolder = new BoundUnifiedAd(container, UnifiedFeedAd.this, adBinder, clickView, currentActivity);
                    adBinder.bind(bindingHolder, true);
                    IeStrategy.applyStrategy(adSession);
                }
                return convertView;
            } catch (AdSdkException e) {
                e.printStackTrace();
                Logger.debug("ESPGDTND", "AdSdkException enter , " + e.getMessage());
            }
        }
        return null;
    }
}
