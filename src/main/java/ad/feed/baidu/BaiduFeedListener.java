/*
 * Receives the native SDK's network callbacks for one BaiduFeedAd request. An error becomes an
 * "error" event with code 80000 and the error's enum name. A load renders every response and then
 * dispatches a "loaded" event.
 */
package ad.feed.baidu;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventDispatcher;

import ad.core.AdError2;
import log.Logger;
import ad.session.AdResponse;

import java.util.List;

public final class BaiduFeedListener
        implements
        BaiduNative.BaiduNativeNetworkListener {

    public BaiduFeedAd feedAd;
    public AdResponse request;

    public final void onNativeError(NativeErrorCode nativeErrorCode) {
        Logger.log(BaiduFeedAd.TAG, "handleErrror enter , nativeErrorCode " + nativeErrorCode  +" , msg = " + nativeErrorCode.name());
        AdError2 adError2 = new AdError2(80000,nativeErrorCode.name());
        EventDispatcher.dispatch(Event.obtain("error", request, adError2));
    }

    public final void onNativeLoad(List<NativeResponse> responses) {
        Logger.log(BaiduFeedAd.TAG, "onNativeLoad enter , onNativeLoad");
        BaiduFeedAd.renderResponses(feedAd, responses);
        // The request's index is set to the response count, so three responses give index 3. The
        // payload is the feedAds list that renderResponses has just filled.
        EventDispatcher.dispatch(Event.obtain("loaded", request.setIndex(responses.size()), BaiduFeedAd.getFeedAds(feedAd)));
    }

    public BaiduFeedListener(BaiduFeedAd feedAd,AdResponse request) {
        this.feedAd = feedAd;
        this.request = request;
    }
}
