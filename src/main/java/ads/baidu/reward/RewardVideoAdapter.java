/*
 * Loads a reward video through the Baidu mobads SDK. loadAd stores the caller's listener,
 * registers the app id, builds a RewardVideoAd wired to a RewardVideoAdCallback and then starts
 * loading. That callback later reads listener through getListener and uses videoAd to show the ad.
 */
package ads.baidu.reward;

import com.baidu.mobads.AdView;
import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.rt.event.EventHandler;
import com.ellaza.ads.s.ad.entity.Sdk3rdConfig;

import ad.core.AdConfig;
import ad.core.AdListener2;
import ad.loader.AdEventSource;
import ad.session.AdResponse;
import ads.reward.listener.RewardAdListener;

public class RewardVideoAdapter extends AdEventSource {
    public RewardAdListener listener;
    public RewardVideoAd videoAd;

    @Override
    public boolean release() {
        super.release();
        return true;
    }

    @Override
    public final EventHandler getEventHandler() {
        return null;
    }

    @Override
    public final void loadAd(AdResponse adResponse, AdListener2 exceptionCallback, Sdk3rdConfig sdk3rdConfig) throws AdSdkException {
        try {
            AdConfig config = adResponse.getClientRequest();
            // The cast means any AdListener2 that is not a RewardAdListener fails here and
            // surfaces as the AdSdkException below.
            listener = (RewardAdListener) exceptionCallback;
            AdView.setAppSid(config.getActivity(), sdk3rdConfig.getAppId());
            videoAd = new RewardVideoAd(config.getActivity(), sdk3rdConfig.getSlotId(), new RewardVideoAdCallback(this));
            videoAd.load();
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure in this sequence, the cast included, is rethrown with code 25 and the
            // original exception as cause.
            throw new AdSdkException(25, e);
        }
    }

    public static RewardAdListener getListener(RewardVideoAdapter adapter) {
        return adapter.listener;
    }
}
