/*
 * Wraps one NativeUnifiedADData as a feed ad: it exposes the ad's text and images, preloads its
 * video on request, and binds it into a NativeAdContainer for SDK click and exposure tracking.
 * loadAd starts a preload through GdtFeedCompat with this object as the callback. onClose and
 * onAdEvent then forward the result to the listener held weakly in loadListener. inflateAdViewIn
 * registers clickable views with the SDK and then attaches a new AdBinder and BoundNativeAd.
 * release destroys the SDK ad and drops bindings and references.
 */
package ad.gdt.feed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.analytics.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ad.view.AdBinder;
import ad.view.AdBinderFactory;
import ad.view.AdPresenter;
import compliance.AdKind;
import ad.core.ActivityUtil;
import ad.core.AdCallback;
import ad.core.AdError2;
import ad.core.AdInteractionListener;
import ad.core.NativeAdView2;
import diagnostics.ErrorLogger;
import logging.Logger;
import ad.session.AdResponse;
import settings.SdkSettings;

/**
 * 广点通原生广告载体
 */
public class GdtNativeAd extends NativeVideoAdHolder implements AdCallback, NativeAdView2 {
    /**
     * Held weakly so the ad does not keep a waiting caller alive. It is read through
     * getAdLoadListener, which substitutes AdCallback.EMPTY when the field is unset or the
     * reference has been cleared.
     */
    public volatile WeakReference<AdCallback> loadListener;
    /**
     * Set to true only in onClose. Being volatile, a write from the callback is visible to
     * isLoaded on any thread.
     */
    public volatile boolean loaded = false;
    public AdPresenter bindingHolder;
    public NativeUnifiedADData gdtAd;
    public AdResponse adSession;
    public String exposeId;
    public View clickView;
    /**
     * Stays -1 until NativeAdEventAdapter.onADExposed stores the exposure time in milliseconds. A
     * click before that is logged with a click time of 0.
     */
    public long exposeTime = -1L;
    public AdBinder adBinder;
    public Activity activity;

    public GdtNativeAd(NativeUnifiedADData gdtAd, AdResponse adSession) {
        super(gdtAd, adSession);
        this.gdtAd = gdtAd;
        this.adSession = adSession;
        // Code id, an underscore and a random UUID, so two ads from the same code id still get
        // different ids. It is sent with the click, error and exposure logs.
        this.exposeId = adSession.getClientRequest().getCodeId() + "_" + UUID.randomUUID().toString();
    }

    @Override
    public <T> T getTag() {
        return (T) gdtAd;
    }

    @Override
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdEvent(AdError2 adError) {
        AdCallback listener = getAdLoadListener();
        Logger.debug("GDTNAD", "onVideoCacheFailed enter , title = " + getTitle() + " , adError = " + adError);
        listener.onAdEvent(adError);
    }

    @Override
    public boolean loadAd(AdCallback listener) {
        Logger.debug("GDTNAD", "load enter , isLoaded = " + isLoaded() + " , title = " + getTitle());
        if (listener == null) {
            return false;
        }
        // The preload runs only when the video is ready and not yet loaded. Otherwise the listener
        // gets onClose at once and false is returned, so an ad that is already loaded still
        // delivers a completion callback.
        if (isVideoReady() && !isLoaded()) {
            // The EMPTY callback is not stored, so a listener stored earlier stays in place.
            if (listener != AdCallback.EMPTY) {
                loadListener = new WeakReference<>(listener);
            }
            // Passes this object as the callback, so the result first updates loaded and then
            // reaches the stored listener. On the legacy path, onClose runs before this call
            // returns.
            GdtFeedCompat.preloadVideo(gdtAd, this);
            Logger.debug("GDTNAD", "preloadVideo after = " + isLoaded());
            return true;
        } else {
            listener.onClose();
            return false;
        }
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
            Logger.debug("GDTNAD", "bindView enter, adResponse is null");
            return null;
        }
        List<View> clickableViews = new ArrayList<>();
        // The caller's view is made clickable only when a compliance list is given and does not
        // already contain it. With a null list, only the compliance view added below can be
        // registered.
        if (complianceInfo != null) {
            if (complianceInfo.indexOf(convertView) == -1) {
                Logger.debug("GDTNAD", "bindView enter, add clickable view");
                clickableViews.add(convertView);
            }
            Logger.debug("GDTNAD", "bindView enter, view = " + convertView + " , clickableViews size = " + complianceInfo.size());
            clickableViews.addAll(complianceInfo);
        }
        // Stored before binding because applyBinding passes it to the new BoundNativeAd.
        this.clickView = clickView;
        // A NativeAdContainer is bound in place and returned as it is. Any other view is wrapped
        // in a container inflated from the list item layout.
        if (convertView instanceof NativeAdContainer) {
            Logger.debug("GDTNAD", "bindView enter, NativeAdContainer return");
            NativeAdContainer container = (NativeAdContainer) convertView;
            View compliance = AdKind.createComplianceView(container, adSession);
            if (compliance != null) {
                clickableViews.add(compliance);
            }
            bindAdToView(localLayoutParams, clickableViews, adListener, container.getContext(), container);
            applyBinding(container, true);
            return convertView;
        } else {
            Context context = convertView.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.kdsdk_feedlist_gdt_native20_listitem, null);
            NativeAdContainer container = (NativeAdContainer) view.findViewById(R.id.kd_jhsdk_feedlist_gdt_native_ad_container);
            LinearLayout layoutContainer = (LinearLayout) container.findViewById(R.id.kd_jhsdk_feedlist_gdt_native_ad_ll_container);

            // A view that already has a parent is moved into the container's inner LinearLayout,
            // and the container is appended to the old parent, not put back at the view's old
            // index. A view without a parent is simply added to the layout.
            ViewParent parent = convertView.getParent();
            if (parent != null) {
                ViewGroup adParent = (ViewGroup) parent;
                adParent.removeView(convertView);
                if (wrapParams != null) {
                    layoutContainer.addView(convertView, wrapParams);
                } else {
                    layoutContainer.addView(convertView);
                }
                adParent.addView(container);
            } else {
                if (wrapParams != null) {
                    layoutContainer.addView(convertView, wrapParams);
                } else {
                    layoutContainer.addView(convertView);
                }
            }
            View compliance = AdKind.createComplianceView(container, adSession);
            if (compliance != null) {
                clickableViews.add(compliance);
            }

            bindAdToView(localLayoutParams, clickableViews, adListener, context, container);
            applyBinding(container, true);
            // Returns the inflated root rather than convertView, so callers must show the returned
            // view.
            return view;
        }
    }

    @Override
    public void onClose() {
        AdCallback listener = getAdLoadListener();
        Logger.debug("GDTNAD", "onVideoCached enter , title = " + getTitle() + " , adLoadListener = " + listener);
        // Marked as loaded before the listener is notified, so a listener that calls isLoaded sees
        // true.
        loaded = true;
        listener.onClose();
    }

    @Override
    public boolean release() {
        super.release();
        if (gdtAd != null) {
            gdtAd.destroy();
        }
        releaseBinding();

        if (adSession != null) {
            adSession = null;
        }
        if (clickView != null) {
            clickView = null;
        }
        if (activity != null) {
            activity = null;
        }
        return false;
    }

    /** Releases the presenter, then unbinds and releases the binder. */
    final void releaseBinding() {
        if (bindingHolder != null) {
            bindingHolder.release();
            bindingHolder = null;
        }

        if (adBinder != null) {
            adBinder.unbind();
            adBinder.release();
            adBinder = null;
        }
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void resume() {
        gdtAd.resume();
    }

    public final AdCallback getAdLoadListener() {
        if (loadListener == null) {
            return AdCallback.EMPTY;
        }
        AdCallback listener = loadListener.get();
        return listener == null ? AdCallback.EMPTY : listener;
    }

    public final void bindAdToView(FrameLayout.LayoutParams layoutParams, List<View> clickableViews, AdInteractionListener adListener, Context context, NativeAdContainer container) {
        Logger.debug("GDTNAD", "bindAdToView2 enter");
        // Registers the container and clickable views with the SDK. It then installs a new event
        // adapter that carries the interaction listener and the container to rebind on exposure.
        gdtAd.bindAdToView(context, container, layoutParams, clickableViews);
        gdtAd.setNativeAdEventListener(new NativeAdEventAdapter(this, adListener, container));
    }

    private void applyBinding(View view, boolean sync) {
        if (isRecycled()) {
            Logger.debug("GDTNAD", "apply abort, reason recycled");
            return;
        }
        // Takes the activity from the client request or from bindActivity. A missing activity is
        // reported only in debug mode, and binding continues with null.
        Activity currentActivity = ActivityUtil.findActivity(adSession.getClientRequest(), GdtNativeAd.this.activity);
        if (currentActivity == null && SdkSettings.getInstance().isDebug()) {
            ErrorLogger.report("activity context not found!!!");
        }
        // The earlier presenter and binder are released first, so rebinding on exposure does not
        // leave the old pair bound.
        releaseBinding();
        adBinder = AdBinderFactory.getInstance().createBinder(adSession, currentActivity);
        bindingHolder = new BoundNativeAd(view, this, adBinder, clickView, currentActivity);
        // sync is true for the first bind from inflateAdViewIn and false for the rebind through
        // applyBindingDeferred.
        adBinder.bind(bindingHolder, sync);
    }

    public static long getExposeTime(GdtNativeAd ad) {
        return ad.exposeTime;
    }

    public static long setExposeTime(GdtNativeAd ad, long exposeTime) {
        ad.exposeTime = exposeTime;
        return exposeTime;
    }

    public static void applyBindingDeferred(GdtNativeAd ad, View view) {
        ad.applyBinding(view, false);
    }

    @Override
    public String getDesc() {
        return gdtAd.getDesc();
    }

    @Override
    public int getDataSource() {
        return 100;
    }

    @Override
    public String getIconUrl() {
        return gdtAd.getIconUrl();
    }

    @Override
    public List<String> getImageList() {
        return gdtAd.getImgList();
    }

    @Override
    public String getImageUrl() {
        return gdtAd.getImgUrl();
    }

    @Override
    public String getTitle() {
        return gdtAd.getTitle();
    }

    @Override
    public boolean isAppAd() {
        return gdtAd.isAppAd();
    }
}
