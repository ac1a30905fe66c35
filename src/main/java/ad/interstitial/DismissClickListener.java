/*
 * Closes an InterstitialDialog when its close button is tapped, then dispatches a dismiss event
 * carrying the response of the ad that owns the dialog, reached through getOwner.
 */
package ad.interstitial;

import android.view.View;

import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventDispatcher;

public final class DismissClickListener implements View.OnClickListener {

    public CsjInterstitialAd.InterstitialDialog dialog;

    public DismissClickListener(CsjInterstitialAd.InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        EventDispatcher.dispatch(Event.obtain("dismiss", CsjInterstitialAd.getAdInfoForDismiss(dialog.getOwner())));
    }
}
