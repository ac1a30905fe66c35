/*
 * Presents one GdtNativeAd that GdtNativeAd.applyBinding has bound to an AdBinder. It holds the
 * container view, the ad, the binder, the click view and the activity, and answers the AdPresenter
 * queries from them. The expose id, summary, state and session queries first check isRecycled().
 * Once recycled they return the text "recycled" or null and never touch feedAd. release() runs the
 * superclass release and then clears the container, ad, click view and binder references, so the
 * matching getters return null afterwards.
 */
package ad.gdt.feed;

import android.app.Activity;
import android.view.View;

import ad.view.AdBinder;
import ad.view.AdPresenter;
import com.ellaza.ads.base.lifecycle.LifecycleAdView;
import ad.session.AdResponse;

public final class BoundNativeAd extends LifecycleAdView implements AdPresenter {
    public View adContainer;
    public GdtNativeAd feedAd;
    public AdBinder adBinder;
    public View clickView;
    public Activity activity;

    public BoundNativeAd(View adContainer, GdtNativeAd feedAd, AdBinder adBinder, View clickView, Activity activity) {
        this.adContainer = adContainer;
        this.feedAd = feedAd;
        this.adBinder = adBinder;
        this.clickView = clickView;
        this.activity = activity;
    }

    @Override
    public String getExposeId() {
        if (isRecycled()) {
            return "recycled";
        }
        return feedAd.exposeId;
    }

    @Override
    public String getDebugSummary() {
        if (isRecycled()) {
            return "recycled";
        }
        AdResponse adResponse = getAdSession();
        // Joins the request id, ad title, this object's toString, code id and recycled flag with
        // underscores. The session comes from feedAd.adSession, so this depends on the recycled
        // check above having passed.
        return adResponse.getClientRequest().getRequestId() + "_" + feedAd.getTitle() + "_" + toString() + "_" + adResponse.getClientRequest().getCodeId() + "_" + isRecycled();
    }

    @Override
    public String getStateDescription() {
        if (isRecycled()) {
            return "recycled";
        }
        return feedAd.getTitle() + "_" + toString() + "_isRecycled = " + isRecycled;
    }

    @Override
    public AdResponse getAdSession() {
        if (isRecycled()) {
            return null;
        }
        return feedAd.adSession;
    }

    @Override
    public boolean release() {
        super.release();
        adContainer = null;
        feedAd = null;
        clickView = null;
        adBinder = null;
        return true;
    }

    @Override
    public AdBinder getAdBinder() {
        return adBinder;
    }

    @Override
    public View getClickView() {
        return clickView;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public View getView() {
        return adContainer;
    }

    @Override
    public void render() {

    }
}
