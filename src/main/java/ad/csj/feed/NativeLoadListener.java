/*
 * Receives the SDK result of one loadAd call and dispatches either an "error" event or a "loaded"
 * event that carries the wrapped ads.
 */
package ad.csj.feed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdError2;
import log.Logger;

public final class NativeLoadListener implements TTAdNative.NativeExpressAdListener {
    public NativeExpressAdapter adapter;

    public NativeLoadListener(NativeExpressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int errorCode, String msg) {
        AdError2 error = new AdError2(errorCode, msg);
        Logger.log(NativeExpressAdapter.TAG, "onNoAD enter , " + error);
        EventDispatcher.dispatch(Event.obtain("error", NativeExpressAdapter.getErrorInfo(adapter), error));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list is treated as no fill and reported with code -1.
        if (list == null || list.size() == 0) {
            AdError2 error = new AdError2(-1, "无广告");
            Logger.log(NativeExpressAdapter.TAG, "onNoAD enter , " + error);
            EventDispatcher.dispatch(Event.obtain("error", NativeExpressAdapter.getNoAdInfo(adapter), error));
            return;
        }

        List<ExpressAdHolder> adHolders = new ArrayList<>();
        for (TTNativeExpressAd ttNativeExpressAd : list) {
            // Every holder gets the adapter's response as its slot and the adapter as its
            // callback, so all later events route back to one adapter.
            ExpressAdHolder adExpressView = new ExpressAdHolder(NativeExpressAdapter.getHolderInfo(adapter), ttNativeExpressAd, adapter);
            adHolders.add(adExpressView);
        }
        // setIndex receives the holder count, for example 3 when three ads arrive, and the event
        // carries the holder list.
        EventDispatcher.dispatch(Event.obtain("loaded", NativeExpressAdapter.getLoadedInfo(adapter).setIndex(adHolders.size()), adHolders));
    }
}
