/*
 * Wraps one express ad returned by the SDK as a presenter and lifecycle view, and forwards the
 * SDK's render, show and click callbacks to a Callback2. The constructor registers the holder as
 * the ad's interaction listener, so those callbacks reach the methods below. A caller must call
 * getView before render, because render does nothing until a view is cached. Exposure is reported
 * at most once per holder, and release tears down the session binder before destroying the ad.
 */
package ad.csj.feed;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ellaza.ads.base.lifecycle.LifecycleAdView;

import java.util.UUID;

import log.Logger;
import ad.session.AdResponse;
import ad.view.AdBinder;
import ad.view.AdBinderFactory;
import ad.view.AdPresenter;

public final class ExpressAdHolder extends LifecycleAdView implements TTNativeExpressAd.ExpressAdInteractionListener, AdPresenter {
    public AdResponse slot;
    public TTNativeExpressAd nativeAd;
    public View view;
    /**
     * Set on the first onAdShow and never cleared, so repeated show callbacks from the SDK produce
     * a single onExposure.
     */
    public boolean exposed;
    public Callback2 callback;
    /**
     * A random value per holder; the adapter attaches it as expose_id to every render, exposure
     * and click event.
     */
    public String uuid;
    //绑定到ad-session
    public AdBinder renderBinder;

    /**
     * The ad must be non-null because the listener is set on it here; after that the SDK calls
     * back into this holder.
     */
    public ExpressAdHolder(AdResponse s, TTNativeExpressAd ad, Callback2 back) {
        callback = back;
        nativeAd = ad;
        this.slot = s;
        this.uuid = UUID.randomUUID().toString();
        nativeAd.setExpressInteractionListener(this);
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getLabel() {
        return this.toString();
    }

    @Override
    public String getSummary() {
        return this.toString();
    }

    @Override
    public AdResponse getSlot() {
        return slot;
    }

    @Override
    public Activity getActivity2() {
        return slot.getClientRequest().getActivity();
    }

    @Override
    public View getView() {
        // The view is fetched from the ad once and then cached, so later calls return the same
        // instance.
        if (view == null) {
            view = nativeAd.getExpressAdView();

        }
        return view;
    }

    @Override
    public boolean release() {
        Logger.log("Recycler", "release enter");
        super.release();
        // The binder is unbound and released before the ad is destroyed. Both fields are nulled,
        // so a second release skips these steps.
        if (renderBinder != null) {
            renderBinder.unbind();
            renderBinder.release();
            renderBinder = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        return true;
    }

    @Override
    public void render() {
        // Without a view cached by getView, nothing is rendered and no binder is obtained, so
        // getExpressController stays null.
        if (view != null) {
            nativeAd.render();
            //绑定到ad-session
            renderBinder = AdBinderFactory.getInstance().obtain(slot);
            // Binds with true; the adapter's exposure handler binds the same holder again with
            // false.
            renderBinder.bind(this, true);
        }
    }

    @Override
    public void onAdClicked(View view, int type) {
        callback.onClick(this);
    }

    @Override
    public void onAdShow(View view, int type) {
        if (!exposed) {
            exposed = true;
            callback.onExposure(this);
        }
    }

    @Override
    public AdBinder getExpressController() {
        return renderBinder;
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // Only the message and code are forwarded; the callback does not learn which holder
        // failed.
        callback.onError(msg, code);
    }

    @Override
    public View getMediaView() {
        return null;
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The rendered width and height are not passed on.
        callback.onRenderSuccess2(this);
    }

    public interface Callback2 {
        void onRenderSuccess2(ExpressAdHolder adHolder);

        void onExposure(ExpressAdHolder adHolder);

        void onError(String msg, int errorCode);

        void onClick(ExpressAdHolder adHolder);
    }
}
