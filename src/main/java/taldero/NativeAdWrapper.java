/*
 * Adapts a NativeAd to the SDK's NativeAdView2 interface. It exposes the ad's assets and turns
 * exposure, click and error callbacks into logged events tagged with exposeId. inflateAdViewIn
 * puts the caller's view inside a NativeAdView, registers the clickable views with the ad and
 * calls setupController. setupController creates a fresh binder and an AdDisplay. reportExposure,
 * handleClick and handleError forward to adListener, which inflateAdViewIn sets, so binding must
 * come first. release destroys the ad, drops the binder and display, and clears the slot,
 * container and activity references.
 */
package taldero;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.analytics.R;
import com.ellaza.ads.base.cache.FileCache;
import com.noah.api.AdError;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;

import ad.core.ActivityUtil;
import ad.core.AdCallback;
import ad.core.AdError2;
import ad.core.AdInteractionListener;
import ad.core.NativeAdView2;
import ad.core.NoOpAdVideoController;
import ad.report.AdViewCache;
import tracking.ExposureRecorder;
import ad.session.AdResponse;
import ad.view.AdBinder;
import ad.view.AdBinderFactory;
import ad.view.AdPresenter;

import errors.ErrorLogger;
import settings.SdkSettings;
import views.AdKind;
import service.ServiceLocator;
import debug.SdkLog;
import logging.AdLogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class NativeAdWrapper extends NoOpAdVideoController implements AdCallback, NativeAd.AdListener, NativeAdView2 {
    public NativeAd nativeAd;
    public NativeAd.NativeAssets assets;
    public NativeAdView nativeAdView;
    public AdResponse adSlot;
    public AdInteractionListener adListener;
    public View extraView;
    public Activity activity;
    public AdBinder adController;
    public volatile boolean loaded = false;
    /**
     * Stays -1 until reportExposure runs; handleClick uses it to measure time from exposure to
     * click.
     */
    public long exposeTime = -1;
    /**
     * Built as code id plus "_" plus a random UUID, so it is unique per wrapper instance. It ties
     * this wrapper's exposure, click and error logs together.
     */
    public String exposeId;
    public AdPresenter adView;

    public NativeAdWrapper(NativeAd ad, AdResponse slot) {
        this.nativeAd = ad;
        // Assets are fetched once here, and every title, description and URL getter reads from
        // this field.
        this.assets = ad.getAdAssets();
        this.adSlot = slot;
        String dapiId = slot.getClientRequest().getCodeId();
        this.exposeId = dapiId + "_" + UUID.randomUUID().toString();
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    public void onAdStart(NativeAd ad) {

    }

    public void onAdReady(NativeAd ad) {

    }

    public void onAdEvent(NativeAd ad, int i, Object o) {

    }

    @Override
    public boolean load(AdCallback callback) {
        // Only logs; it returns false and does not use the callback.
        SdkLog.log("UCNAD", "load enter , isLoaded = " + isLoaded() + " , title = " + getTitle());

        return false;
    }

    @Override
    public void onError(AdError2 error) {

    }

    public void reportExposure(NativeAd ad) {
        SdkLog.log("UCNAD", "onADExposed enter");
        if (isRecycled()) {
            SdkLog.log("UCNAD", "onADExposed enter, adResponse is null");
            return;
        }
        exposeTime = System.currentTimeMillis();
        AdLogBuilder.forEvent("exposure", adSlot).putString("expose_id", exposeId).send();
        // adListener is set by inflateAdViewIn, so exposure before binding would throw a
        // NullPointerException here.
        adListener.onADExposed();
        // Rebinds the controller with lazyInvoke false after exposure. Binding during inflation
        // uses true.
        setupController(nativeAdView, false);
        ((ExposureRecorder) ServiceLocator.get(ExposureRecorder.class)).record(adSlot.getClientRequest().getCodeId());
    }

    @Override
    public List<String> getImageList() {
        // The list holds at most one entry, the icon URL, and is empty when that URL is empty or
        // null.
        List<String> imageList = new ArrayList<>();
        String url = assets.getIcon().getUrl();
        if (!TextUtils.isEmpty(url)) {
            imageList.add(url);
        }
        return imageList;
    }

    @Override
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getTitle() {
        return assets.getTitle();
    }

    @Override
    public String getDesc() {
        return assets.getDescription();
    }

    @Override
    public boolean isAppAd() {
        return assets.isAppAd();
    }

    @Override
    public int getDataSource() {
        return 100;
    }

    @Override
    public String getIconUrl() {
        return assets.getIcon().getUrl();
    }

    @Override
    public String getImageUrl() {
        return assets.getIcon().getUrl();
    }

    @Override
    public View inflateAdViewIn(View viewFromApi, ViewGroup.LayoutParams layoutParams, FrameLayout.LayoutParams relativeLayoutParams, List<View> clickableViews, View parentContainer, AdInteractionListener listener) {
        if (viewFromApi == null) {
            return null;
        }
        if (isRecycled()) {
            SdkLog.log("UCNAD", "bindView enter, adResponse is null");
            return null;
        }

        List<View> extraViews = new ArrayList<>();
        if (clickableViews != null) {
            // When clickableViews is non-null, viewFromApi is added unless it is already present.
            // When clickableViews is null, only the click view created below can be registered.
            if (clickableViews.indexOf(viewFromApi) == -1) {
                SdkLog.log("UCNAD", "bindView enter, add clickable view");
                extraViews.add(viewFromApi);
            }
            SdkLog.log("UCNAD", "bindView enter, view = " + viewFromApi + " , clickableViews size = " + clickableViews.size());
            extraViews.addAll(clickableViews);
        }
        this.extraView = parentContainer;
        this.adListener = listener;
        // A view that is already a NativeAdView serves as its own container, and no layout is
        // inflated.
        if (viewFromApi instanceof NativeAdView) {
            SdkLog.log("UCNAD", "bindView enter, NativeAdView return");
            nativeAdView = (NativeAdView) viewFromApi;
            ((NativeAdView) viewFromApi).setCustomView(viewFromApi);
            nativeAdView.setNativeAd(nativeAd);
            View view = AdKind.createClickView(nativeAdView, adSlot);
            if (view != null) {
                extraViews.add(view);
            }
            nativeAdView.getContext();
            registerClickableViews(extraViews, nativeAdView);
            setupController(nativeAdView, true);
            return viewFromApi;
        }

        // Otherwise a wrapper layout is inflated, and the caller's view goes into its inner
        // LinearLayout.
        View inflate = LayoutInflater.from(viewFromApi.getContext()).inflate(R.layout.kdsdk_feedlist_uc_native20_listitem, null);
        nativeAdView = (NativeAdView) inflate.findViewById(R.id.kd_jhsdk_feedlist_uc_native_ad_container);
        nativeAdView.setCustomView(viewFromApi);
        nativeAdView.setNativeAd(nativeAd);
        LinearLayout container = (LinearLayout) nativeAdView.findViewById(R.id.kd_jhsdk_feedlist_uc_native_ad_ll_container);
        ViewParent viewParent = viewFromApi.getParent();
        // If the caller's view had a parent, the wrapper takes its place in that parent. It is
        // added at the end, not at the view's old index.
        if (viewParent != null) {
            ViewGroup parentViewGroup = (ViewGroup) viewParent;
            parentViewGroup.removeView(viewFromApi);
            if (layoutParams != null) {
                container.addView(viewFromApi, layoutParams);
            } else {
                container.addView(viewFromApi);
            }
            parentViewGroup.addView(nativeAdView);
        } else {
            if (layoutParams != null) {
                container.addView(viewFromApi, layoutParams);
            } else {
                container.addView(viewFromApi);
            }
        }
        View view = AdKind.createClickView(nativeAdView, adSlot);
        if (view != null) {
            extraViews.add(view);
        }
        registerClickableViews(extraViews, nativeAdView);
        setupController(nativeAdView, true);

        // In this branch the wrapper is returned, not viewFromApi.
        return nativeAdView;
    }

    @Override
    public boolean release() {
        // nativeAd and assets stay referenced after release, and the method always returns false.
        super.release();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        releaseController();
        if (adSlot != null) {
            adSlot = null;
        }
        if (extraView != null) {
            extraView = null;
        }
        if (activity != null) {
            activity = null;
        }
        return false;
    }

    /** Releases the display, then unbinds and releases the binder. */
    private void releaseController() {
        // The display is released before the binder is unbound and released.
        if (adView != null) {
            adView.release();
            adView = null;
        }
        if (adController != null) {
            adController.unbind();
            adController.release();
            adController = null;
        }
    }

    /**
     * Each call releases any previous binder and display, then creates new ones for adController
     * and adView. A missing Activity is logged only in debug mode, and binding continues with null.
     */
    public void setupController(View parentContainer, boolean lazyInvoke) {
        if (isRecycled()) {
            SdkLog.log("UCNAD", "apply abort, reason recycled");
            return;
        }
        // The activity comes from the slot's client request together with the one given to
        // bindActivity.
        Activity objContext = ActivityUtil.resolveActivity(adSlot.getClientRequest(), activity);
        if (objContext == null && SdkSettings.getInstance().isDebugEnabled()) {
            ErrorLogger.log("activity context not found!!!");
        }
        // Any earlier binder and display are released before new ones are created, so at most one
        // pair stays bound.
        releaseController();
        adController = AdBinderFactory.getInstance().create(adSlot, objContext);
        AdDisplay display = new AdDisplay(parentContainer, this, adController, extraView, objContext);
        adView = display;
        adController.bind(display, lazyInvoke);
    }

    @Override
    public void resume() {

    }

    public void registerClickableViews(List<View> clickableViews, NativeAdView adContainer) {
        SdkLog.log("UCNAD", "bindAdToView2 enter");
        nativeAd.registerViewForInteraction(adContainer, clickableViews, null);
    }

    public void handleClick(NativeAd ad) {
        SdkLog.log("UCNAD", "onADClicked enter");
        if (isRecycled()) {
            SdkLog.log("UCNAD", "onADClicked enter, adResponse is null");
            return;
        }
        long clkTm = 0;
        // clkTm stays 0 if no exposure was recorded. Exposed at 1000 ms and clicked at 3500 ms
        // gives 2500.
        if (exposeTime != -1) {
            clkTm = System.currentTimeMillis() - exposeTime;
        }
        String layoutFlag = FileCache.getLayoutFlag(adView);

        int adType = -1;
        // adType is 1 for an app ad, 2 for any other ad, and -1 only when nativeAd is null.
        if (nativeAd != null) {
            if (assets.isAppAd()) {
                adType = 1;
            } else {
                adType = 2;
            }
        }
        AdViewCache.notifyCallback(adView);
        AdLogBuilder.forEvent("click", adSlot).putString("clk_ste", layoutFlag).putInt("clk_tm", (int) clkTm).putInt("clk_ad_type", adType).putString("expose_id", exposeId).send();
        adListener.onADClicked();
    }

    @Override
    public <T> T getTag() {
        // Unchecked cast: the caller must ask for NativeAd, otherwise the assignment at the call
        // site throws ClassCastException.
        return (T) nativeAd;
    }

    public void handleError(AdError error) {
        SdkLog.log("UCNAD", "onADError enter , error = " + error);
        if (isRecycled()) {
            SdkLog.log("UCNAD", "onADError enter, adResponse is null , adError = " + error);
            return;
        }
        // The library error is copied into an AdError2 with the same code and message before it is
        // forwarded and logged.
        AdError2 kdAdError = new AdError2(error.getErrorCode(), error.getErrorMessage());
        adListener.onADError(kdAdError);
        AdLogBuilder.forError(kdAdError, "error", adSlot).putString("expose_id", exposeId).send();
    }

    @Override
    public View inflateAdView(View viewFromApi, ViewGroup.LayoutParams layoutParams, FrameLayout.LayoutParams relativeLayoutParams, List<View> clickableViews, AdInteractionListener listener) {
        // No parent container is passed, so extraView becomes null for the displays set up later.
        return inflateAdViewIn(viewFromApi, layoutParams, relativeLayoutParams, clickableViews, null, listener);
    }

    @Override
    public void onClose() {

    }
}
