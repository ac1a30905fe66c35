/*
 * Relays the reward-video SDK's listener callbacks to the RewardAdListener held by a
 * RewardVideoAdapter, fetching it through RewardVideoAdapter.getListener on every call. Failures
 * become AdError2 values with code 50000. The f callback shows the video through the adapter's
 * videoAd, so loading leads straight into display.
 */
package ads.baidu.reward;

import com.baidu.mobads.rewardvideo.RewardVideoAd;

import ad.core.AdError2;

public final class RewardVideoAdCallback implements RewardVideoAd.RewardVideoAdListener {
    public RewardVideoAdapter adapter;

    public RewardVideoAdCallback(RewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdFailed(String reason) {
        new StringBuilder("onAdFailed ==").append(reason);
        RewardVideoAdapter.getListener(adapter).onAdError(new AdError2(50000, reason));
    }

    @Override
    public final void a() {
        RewardVideoAdapter.getListener(adapter).onAdClicked();
    }

    @Override
    public final void f() {
        // videoAd is assigned in loadAd before load() is called, so it is set by the time the SDK
        // can reach this callback.
        adapter.videoAd.show();
    }

    @Override
    public final void e() {
        RewardVideoAdapter.getListener(adapter).onAdError(new AdError2(50000, "视频加载失败"));
    }

    @Override
    public final void g() {
        RewardVideoAdapter.getListener(adapter).onAdComplete();
    }

    @Override
    public final void onAdClose(float playScale) {
        // playScale is ignored; only the dismissal is forwarded.
        RewardVideoAdapter.getListener(adapter).onAdDismissed();
    }

    @Override
    public final void d() {
        RewardVideoAdapter.getListener(adapter).onAdShow();
        RewardVideoAdapter.getListener(adapter).onAdExposure();
    }
}
