/*
 * Relays the SDK's callbacks for one express interstitial into the event dispatcher, reading and
 * writing the CsjInterstitialAd reached through the owning load listener. A successful render
 * wraps the ad view in an InterstitialDialog and shows it. The first show callback then fires the
 * show, inter_opened and exposure events, builds a presenter over the dialog window and close
 * button, and records the request id with SdkEnvironment. A click dismisses the dialog, and a
 * render failure becomes an error event. The ad's dialog, shown flag and presenter are shared
 * state, so the presenter is only built if onRenderSuccess has already stored a dialog.
 */
package ad.interstitial;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ellaza.ads.base.exception.AdSdkException;
import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventDispatcher;
import com.ellaza.ads.vendor.processor.uc.interstitial.MActivity;

import ad.core.AdError2;
import log.Logger;
import ad.report.AdDisplayParams;
import ad.report.WindowStrategyApplier;
import ad.sdkenv.SdkEnvironment;
import service.ServiceLocator;

public final class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Every callback goes through owner.ad, so all of them act on the same CsjInterstitialAd that
     * started the load.
     */
    public AdLoadListener owner;

    public AdInteractionListener(AdLoadListener owner) {
        this.owner = owner;
    }

    public final void onAdClicked(View view, int type) {
        Logger.log(CsjInterstitialAd.TAG, "loadInterstitial onADClicked enter");
        // The click event is sent first, and then any open dialog is closed, so a click ends the
        // interstitial.
        EventDispatcher.dispatch(Event.obtain("click", CsjInterstitialAd.getAdInfoForClick(owner.ad)));
        if (CsjInterstitialAd.getDialog(owner.ad) != null) {
            CsjInterstitialAd.getDialog(owner.ad).dismiss();
        }
    }

    public final void onAdShow(View view, int type) {
        // The shown flag limits this work to one run per ad: a repeated onAdShow returns here
        // without sending events again or recording a second show.
        if (CsjInterstitialAd.isShown(owner.ad)) {
            return;
        }
        CsjInterstitialAd.markShown(owner.ad);
        Logger.log(CsjInterstitialAd.TAG, "csj onAdShow");
        EventDispatcher.dispatch(Event.obtain("show", CsjInterstitialAd.getAdInfoForShow(owner.ad)));
        EventDispatcher.dispatch(Event.obtain("inter_opened", CsjInterstitialAd.getAdInfoForInterOpened(owner.ad)));
        EventDispatcher.dispatch(Event.obtain("exposure", CsjInterstitialAd.getAdInfoForExposure(owner.ad)));
        if (CsjInterstitialAd.getDialog(owner.ad) != null) {

            try {
                // The strategy receives the ad response, an MActivity wrapping the host activity
                // and the dialog's window, default display params, and the close button;
                // closeButton is only assigned in the dialog's onCreate, which the earlier show()
                // call triggers.
                CsjInterstitialAd.setPresenter(owner.ad, WindowStrategyApplier.createStrategy(CsjInterstitialAd.getAdInfoForBackup(owner.ad),
                        new MActivity(CsjInterstitialAd.getAdContextForEvent(owner.ad).getActivity(),
                                CsjInterstitialAd.getDialog(owner.ad).getWindow()), new AdDisplayParams(), CsjInterstitialAd.getDialog(owner.ad).closeButton));
                CsjInterstitialAd.setPresenter(owner.ad, CsjInterstitialAd.getPresenter(owner.ad));
                // The presenter's binder is stored as adWrapper so that release() can free it
                // later.
                CsjInterstitialAd.setAdWrapper(owner.ad, CsjInterstitialAd.getPresenter(owner.ad).getBinder());
            } catch (AdSdkException e) {
                // A failure here is only printed, and the show events above have already been
                // sent.
                e.printStackTrace();
            }

        } else {
            Logger.log(CsjInterstitialAd.TAG, "window is null");
        }

        SdkEnvironment sdkEnvironment = ServiceLocator.get(SdkEnvironment.class);
        // The show is recorded under the request id whether or not a dialog existed.
        sdkEnvironment.recordShow(CsjInterstitialAd.getAdInfoForReward(owner.ad).getClientRequest().getRequestId());
    }

    public final void onRenderSuccess(View view, float v, float v1) {
        Logger.log(CsjInterstitialAd.TAG, "onRenderSuccess");
        EventDispatcher.dispatch(Event.obtain("render_success", CsjInterstitialAd.getAdInfoForRenderSuccess(owner.ad)));
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog lives in the request's activity and holds the rendered view; it is stored on
        // the ad before show() so that later callbacks can find it.
        CsjInterstitialAd.setDialog(owner.ad, owner.ad.new InterstitialDialog(CsjInterstitialAd.getActivityContext(owner.ad).getActivity(), view));
        CsjInterstitialAd.getDialog(owner.ad).show();
    }

    public final void onRenderFail(View view, String msg, int code) {
        // No dialog is created on failure; the SDK's code and message travel with the error event.
        EventDispatcher.dispatch(Event.obtain("error", CsjInterstitialAd.getAdInfoForRenderFail(owner.ad), new AdError2(code, msg)));
    }
}
