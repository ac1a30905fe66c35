/*
 * Forwards a click on any bound view of one feed response to the SDK response, then dispatches a
 * "click" event with the ad context, the rendered ad and its expose id.
 */
package ad.feed.baidu;

import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventDispatcher;

public final class FeedClickListener
        implements
        View.OnClickListener{

    public BaiduFeedAd feedAd;
    public NativeResponse response;
    public BaiduRenderedAd nativeAd;

    @Override
    public final void onClick(View v) {

        // The SDK handles the click first, and the event is dispatched only after that call
        // returns.
        response.handleClick(v);

        EventDispatcher.dispatch(Event.obtain("click",BaiduFeedAd.getAdContext(feedAd),nativeAd).
                append("expose_id",nativeAd.getExposeId()));
    }

    public FeedClickListener(BaiduFeedAd feedAd,NativeResponse response, BaiduRenderedAd nativeAd) {
        this.feedAd = feedAd;
        this.response = response;
        this.nativeAd = nativeAd;
    }

}
