/*
 * Routes rewarded-video events to a RewardAdListener. doLoad keeps the picked listener, and
 * onEvent maps each event to a no-argument callback, reading data only for errors and the optional
 * video-cached signal. The filter extends the base one with the four video events this handler
 * answers.
 */
package ads.feed;

import ad.core.AdConfig;
import ad.core.AdError2;
import ad.core.AdListener2;
import ad.loader.VideoCacheListener;
import ad.loader.VideoCacheResult;
import ad.session.AdResponse;
import ads.loader.AdHandler;
import ads.reward.listener.RewardAdListener;
import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.rt.event.EventFilter;
import event.AdEventFactoryHolder;

public class VideoAdHandler extends BaseAdRequest {

    public RewardAdListener clientListener;

    public VideoAdHandler(AdConfig config) {
        super(config);
    }

    public static boolean requestAd(AdConfig request, AdListener2 callback) {
        return new VideoAdHandler(request).startRequest(callback);
    }

    @Override
    public final EventFilter getEventType() {
        // Any event in the base filter without a branch in onEvent is dropped silently.
        return AdEventFactoryHolder.INSTANCE.baseFilter().add("video_reward")
                .add("video_completed")
                .add("video_loaded")
                .add("video_cached");
    }

    @Override
    public final void deliverError(AdError2 err, AdListener2 clientListener) {
        if (clientListener != null) {
            ((RewardAdListener) clientListener).onAdError(err);
        }
    }

    @Override
    public final void doLoad(AdHandler adHandler, AdResponse response, AdListener2 clientListener)
            throws AdSdkException {
        // The field gets the picked listener for onEvent, while adHandler.load still receives the
        // argument as given.
        this.clientListener = (RewardAdListener) pickListener(clientListener, RewardAdListener.EMPTY);
        adHandler.load(response, clientListener);
    }

    @Override
    public final boolean onEvent(String event, AdResponse response, Object data) {
        if ("error".equals(event)) {
            clientListener.onAdError((AdError2) data);
        } else if ("dismiss".equals(event)) {
            clientListener.onAdDismissed();
        } else if ("click".equals(event)) {
            clientListener.onAdClicked();
        } else if ("show".equals(event)) {
            clientListener.onAdShow();
        } else if ("exposure".equals(event)) {
            clientListener.onAdExposure();
        } else if ("video_reward".equals(event)) {
            clientListener.onAdReward();
        } else if ("video_completed".equals(event)) {
            clientListener.onAdComplete();
        } else if ("video_loaded".equals(event)) {
            // On video_loaded, a listener that also implements VideoCacheListener first gets
            // onVideoCached when the payload is a VideoCacheResult. onAdLoaded follows in every
            // case.
            if (clientListener instanceof VideoCacheListener && data != null && data instanceof VideoCacheResult) {
                ((VideoCacheListener) clientListener).onVideoCached();
            }
            clientListener.onAdLoaded();
        } else if ("video_cached".equals(event)) {
            // A separate video_cached event gives the same signal without onAdLoaded, so such a
            // listener can get onVideoCached twice if both events carry a result.
            if (clientListener instanceof VideoCacheListener && data != null && data instanceof VideoCacheResult) {
                ((VideoCacheListener) clientListener).onVideoCached();
            }
        }
        // True for every event, handled or not.
        return true;
    }
}
