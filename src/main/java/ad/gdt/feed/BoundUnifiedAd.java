/*
 * Presents one UnifiedFeedAd that UnifiedFeedAd.inflateAdViewIn has bound to an AdBinder. It keeps
 * the NativeAdContainer, the ad, the binder, the click view and the activity it was built with,
 * and answers AdPresenter queries from them. The expose id, summary, state and session queries
 * check isRecycled() first. Once recycled they return "recycled" or null instead of dereferencing
 * feedAd. release() calls the superclass release and then clears the container, ad, binder and
 * click view, so those getters return null later.
 */
package ad.gdt.feed;

import android.app.Activity;
import android.view.View;

import ad.view.AdBinder;
import ad.view.AdPresenter;
import com.ellaza.ads.base.lifecycle.LifecycleAdView;
import ad.session.AdResponse;

public final class BoundUnifiedAd extends LifecycleAdView implements AdPresenter {
    public View adContainer;
    public UnifiedFeedAd feedAd;
    public AdBinder adBinder;
    public View clickView;
    public Activity activity;

    public BoundUnifiedAd(View adContainer, UnifiedFeedAd feedAd, AdBinder adBinder, View clickView, Activity activity) {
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
        // Builds requestId_title_toString_codeId_recycledFlag. The session is read from feedAd, so
        // this is only reached after the recycled check.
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
        adBinder = null;
        clickView = null;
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
