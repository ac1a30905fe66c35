/*
 * Adapts the com.qq.e ad SDK to the BaseLeagueMember contract for splash, rewarded-video and
 * banner ads, and reports itself under the name "qq". Each load method builds an SDK ad object and
 * wires a listener to it. The listener passes the SDK's events on to the caller's listener along
 * with this adapter and the AdInfo. Depending on the preloadOrShow mode, a loaded ad is either
 * stored through the base class save methods or shown at once. Stored splash and reward ads are
 * looked up by position id in splashMap and rewardMap for readiness checks, eCPM pricing and
 * bidding notifications, so win and loss notices reach only ads that are found there.
 */
package com.zx.sdk.league.member;

import ad.config.AdLogger;
import com.belrerel.tourist.utils.DensityUtils;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;

import java.util.HashMap;
import java.util.Map;

import ads.zx.base.BannerAdListener;
import ads.zx.base.RewardAdBase;
import ads.zx.base.SplashAdBase;

public class QqAdapter extends BaseLeagueMember<SplashAD, RewardVideoAD, UnifiedBannerView> {

    @Override
    public int getCpmByPid(String adType, String adPositionId) {
        // Starts from the base class price, so an unknown type, a banner or a position with no
        // stored ad keeps that value; a stored ad's SDK eCPM replaces it.
        int cpm = super.getCpmByPid(adType, adPositionId);
        switch (adType) {
            case "splash":
                if (splashMap.get(adPositionId) != null) {
                    cpm = splashMap.get(adPositionId).getECPM();
                }
                break;
            case "reward":
                if (rewardMap.get(adPositionId) != null) {
                    cpm = rewardMap.get(adPositionId).getECPM();
                }
        }
        // The result is cached under type and id joined together, e.g. "splash" and "123" give the
        // key "splash123", even when it is only the base value.
        cpmCache.put(adType + adPositionId, cpm);
        return cpm;
    }

    @Override
    public boolean isPreResReady(String adType, String adPositionId) {
        switch (adType) {
            case "splash":
                // A splash counts as ready as soon as one is stored for the position; unlike
                // rewards, no expiry or shown check is made.
                return splashMap.get(adPositionId) != null;
            case "reward":
                RewardVideoAD rewardVideoAD = getFilledRewardByPid(adPositionId);
                if (rewardVideoAD == null) {
                    return false;
                } else {
                    // Expired or already shown reward ads are logged and rejected, so a stale ad
                    // is never reported as ready.
                    boolean isValid = rewardVideoAD.isValid();
                    if (!isValid) {
                        AdLogger.log("【联盟=" + getName() + "】预加载的Reward广告已经过期，所以失效" + " appId = " + mobAppId + " pid =" + adPositionId);
                        return false;
                    }
                    boolean hasShown = rewardVideoAD.hasShown();
                    if (hasShown) {
                        AdLogger.log("【联盟=" + getName() + "】预加载的Reward广告已经显示，所以失效" + " appId = " + mobAppId + " pid =" + adPositionId);
                        return false;
                    }
                }
                return true;
        }
        // Any other ad type, including banner, is never reported as ready.
        return false;
    }

    @Override
    public String getName() {
        return "qq";
    }

    /**
     * Clears everything in the container and then destroys the banner in slot 0 of the array if
     * one was created; every banner close and failure path goes through here.
     */
    public final void removeBannerViews(final ViewGroup container, UnifiedBannerView[] nativeExpressADView) {
        container.removeAllViews();
        if (nativeExpressADView[0] != null) {
            nativeExpressADView[0].destroy();
        }
    }

    @Override
    public void notifyBiddingLose(String adType, String adPosId, ReadyAdPosition takeCache, ZxSDK.LoseReason reason) {
        IBidding bidding = findBidding(adType, adPosId);
        if (bidding == null) return;
        // With no winning cache, the win price sent to the SDK is 0.
        int winPrice = takeCache != null ? takeCache.getCpm() : 0;
        int lossReason = getLossReasonCode(reason);
        HashMap<String, Object> lossProperty = new HashMap<>();
        lossProperty.put("winPrice", winPrice);
        lossProperty.put("lossReason", lossReason);
        // adnId is "1" when the winner's league is this adapter ("QQ" matches "qq" because case is
        // ignored), and "2" otherwise, including when there is no winner.
        lossProperty.put("adnId", takeCache != null && getName().equalsIgnoreCase(takeCache.getLeague()) ? "1" : "2");
        reportBiddingLoss(adPosId, bidding, lossProperty);
    }

    @Override
    public void notifyBiddingWin(String adType, String adPosId, @Nullable ReadyAdPosition takeCache) {
        IBidding splash = findBidding(adType, adPosId);
        if (splash == null) return;
        // The expected cost is this adapter's own eCPM for the position; getCpmByPid also
        // refreshes cpmCache as a side effect.
        int winPrice = getCpmByPid(adType, adPosId);
        HashMap<String, Object> winProperty = new HashMap<>();
        winProperty.put("expectCostPrice", winPrice);
        // The runner-up price is sent only when a competing cached position is given.
        if (takeCache != null)
            winProperty.put("highestLossPrice", takeCache.getCpm());
        splash.sendWinNotification(winProperty);
        AdLogger.log(getName(), "notifyBiddingWin", adPosId, winProperty.toString());
    }

    @Nullable
    public final IBidding findBidding(String adType, String adPosId) {
        IBidding bidding = null;
        if ("reward".equals(adType)) {
            bidding = rewardMap.get(adPosId);
        } else if ("splash".equals(adType)) {
            bidding = splashMap.get(adPosId);
        }
        return bidding;
    }

    /**
     * Expects a non-null bidding object, which is why callers check for null first.
     */
    public final void reportBiddingLoss(String adPosId, IBidding bidding, HashMap<String, Object> lossProperty) {
        bidding.sendLossNotification(lossProperty);
        AdLogger.log(getName(), "notifyBiddingLose", adPosId, lossProperty.toString());
    }

    public int getLossReasonCode(ZxSDK.LoseReason reason) {
        // Every loss reason maps to code 1, whatever value is passed.
        return 1;
    }

    @Override
    public void onInit(Context context, String gameAppId, boolean isDebug) {
        // Install-status collection is enabled only for one specific SDK app id, and only before
        // the SDK is initialised.
        if ("1021".equals(ZxSDK.getAppId())) {
            GlobalSetting.setEnableCollectAppInstallStatus(true);
        }
        GDTAdSdk.init(context, gameAppId);
    }

    @Override
    public boolean onShowBanner(Activity activity, final AdInfo adInfo, final ViewGroup container, final BannerAdListener listener) {
        // Removes any earlier banner content before the new banner is added.
        container.removeAllViews();
        int width = DensityUtils.screenWidth();
        // The banner fills the screen width at a 6.4:1 ratio; for example, a 1080 px wide screen
        // gives 1080 / 6.4 = 168.75, which rounds to a height of 169 px.
        int height = Math.round(width / 6.4f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        // A one-element array lets the anonymous listener reach the banner view, which exists only
        // after the constructor that receives the listener returns.
        final UnifiedBannerView[] nativeExpressADView = new UnifiedBannerView[1];
        nativeExpressADView[0] = new UnifiedBannerView(activity, adInfo.getMapPid(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                listener.onAdFailed(new ZxError(adError.getErrorCode() + "", adError.getErrorMsg()), QqAdapter.this, adInfo);
                resetViews(container, nativeExpressADView);
            }

            @Override
            public void onADReceive() {
            }

            @Override
            public void onADExposure() {
                listener.onAdShow(null, QqAdapter.this, adInfo);
                // The close button is attached only once the ad is exposed; tapping it clears and
                // destroys the banner just like a close event.
                addCloseBtnToBanner(container, () -> resetViews(container, nativeExpressADView));
            }

            @Override
            public void onADClosed() {
                listener.onAdClose(null, QqAdapter.this, adInfo);
                resetViews(container, nativeExpressADView);

            }

            @Override
            public void onADClicked() {
                listener.onAdClick(null, QqAdapter.this, adInfo);

            }

            @Override
            public void onADLeftApplication() {

            }


            private void resetViews(ViewGroup container, UnifiedBannerView[] nativeExpressADView) {
                removeBannerViews(container, nativeExpressADView);
            }

        });
        // The view joins the container before loading and is saved by position id after loadAD
        // starts; true is returned without waiting, and failures arrive later through onNoAD.
        container.addView(nativeExpressADView[0], layoutParams);
        nativeExpressADView[0].loadAD();
        saveBanner(activity, adInfo.getMapPid(), nativeExpressADView[0]);
        return true;
    }

    @Override
    public void onDestroyBanner(UnifiedBannerView bannerView) {
        bannerView.destroy();
    }

    @Override
    public void onLoadReward(Activity activity, AdInfo adInfo, String preloadOrShow, String adType, RewardAdBase listener) {
        // A one-element array lets the listener reach the ad object created by the same
        // constructor call that receives it.
        RewardVideoAD[] rewardVideoAD = new RewardVideoAD[1];
        rewardVideoAD[0] = new RewardVideoAD(activity, adInfo.getMapPid(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {

                // FETCH_ONLY keeps the ad for a later onShowReward and FETCH_AND_SHOW shows it
                // straight away; any other mode does neither, yet the listener is still told the
                // load succeeded.
                switch (preloadOrShow) {
                    case "FETCH_ONLY":
                        saveReward(adInfo.getMapPid(), rewardVideoAD[0]);
                        // 广告加载成功回调
                        break;
                    case "FETCH_AND_SHOW":
                        rewardVideoAD[0].showAD();
                        break;
                }
                listener.onADLoad(QqAdapter.this, adInfo);
            }

            @Override
            public void onVideoCached() {
                //视频素材缓存成功
                listener.onVideoCached(QqAdapter.this, adInfo);
            }

            @Override
            public void onADShow() {
                // 展示时同样按曝光回调
                listener.onADExpose(QqAdapter.this, adInfo);
            }

            @Override
            public void onADExpose() {
                listener.onADExpose(QqAdapter.this, adInfo);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                listener.onReward(QqAdapter.this, map, adInfo);
                // After each reward, the SDK's open-or-install app dialog is requested; the
                // clicked button is only logged.
                GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(this::handleDialogClick);
            }

            private void handleDialogClick(int button) {
                AdLogger.log("qq ad showOpenOrInstallAppDialog onButtonClick:" + button);
            }


            @Override
            public void onVideoComplete() {
                listener.onVideoComplete(QqAdapter.this, adInfo);
            }

            @Override
            public void onADClick() {
                listener.onADClick(QqAdapter.this, adInfo);
            }

            @Override
            public void onADClose() {
                listener.onADClose(QqAdapter.this, adInfo);
            }

            @Override
            public void onError(AdError adError) {
                // The error goes to the preload or no-ad callback depending on the mode; any other
                // mode forwards nothing.
                switch (preloadOrShow) {
                    case "FETCH_ONLY":
                        listener.onPreLoadADError(QqAdapter.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(QqAdapter.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), adInfo);
                        break;
                }
                // For bidding positions, a failed load is also sent to the SDK as a loss with
                // reason 2 and adnId "2".
                if (rewardVideoAD[0] != null && "bidding".equals(adType)) {
                    HashMap<String, Object> objectHashMap = new HashMap<>();
                    objectHashMap.put("lossReason", 2);
                    objectHashMap.put("adnId", "2");
                    reportBiddingLoss(adInfo.getMapPid(), rewardVideoAD[0], objectHashMap);
                }
            }
        }, true);
        // Server-side verification carries the SDK user id and is set before loadAD is called.
        rewardVideoAD[0].setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(ZxSDK.getUserId())
                .build());
        rewardVideoAD[0].loadAD();
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo config, @Nullable RewardVideoAD rewardVideoAD, final RewardAdBase listener) {
        // Returns false when no ad is stored; otherwise it shows the ad and returns true without
        // waiting for SDK callbacks.
        if (rewardVideoAD == null) return false;
        rewardVideoAD.showAD();
        return true;
    }

    @Override
    public void onLoadSplash(final AdInfo adInfo, final ViewGroup container, final String preloadOrShow, String adType, final SplashAdBase listener) {
        // 拉取开屏广告
        final SplashAD[] splashAD = new SplashAD[1];
        // Built with the context field inherited from the base class, and held in a one-element
        // array so the listener can reach it.
        splashAD[0] = new SplashAD(context, adInfo.getMapPid(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                listener.onADDismissed(QqAdapter.this, adInfo);
            }

            @Override
            public void onNoAD(AdError adError) {
                // The error goes to the preload or no-ad callback depending on the mode; any other
                // mode forwards nothing.
                switch (preloadOrShow) {
                    case "FETCH_ONLY":
                        listener.onPreLoadNoAD(QqAdapter.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(QqAdapter.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), adInfo);
                        break;
                }
                // For bidding positions, a failed load is also sent to the SDK as a loss with
                // reason 2 and adnId "2".
                if (splashAD[0] != null && "bidding".equals(adType)) {
                    HashMap<String, Object> objectHashMap = new HashMap<>();
                    objectHashMap.put("lossReason", 2);
                    objectHashMap.put("adnId", "2");
                    reportBiddingLoss(adInfo.getMapPid(), splashAD[0], objectHashMap);
                }

            }

            @Override
            public void onADPresent() {
                listener.onADPresent(QqAdapter.this, adInfo);
            }

            @Override
            public void onADClicked() {
                listener.onADClicked(QqAdapter.this, adInfo);
            }

            @Override
            public void onADTick(long l) {
                listener.onADTick(QqAdapter.this, l, adInfo);
            }

            @Override
            public void onADExposure() {
                listener.onADExposure(QqAdapter.this, adInfo);
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // 广告数据加载成功回调
                saveSplash(adInfo.getMapPid(), splashAD[0], container);
                // The splash is saved in every mode; in FETCH_AND_SHOW it is then shown, and a
                // false from showSplash turns the load into a no-ad error with code "-1".
                if ("FETCH_AND_SHOW".equals(preloadOrShow)) {
                    if (showSplash(adInfo, container, listener)) {
                        listener.onADLoaded(QqAdapter.this, expireTimestamp, adInfo);
                    } else {

                        listener.onNoAD(QqAdapter.this, new ZxError("-1", "广告显示失败"), adInfo);
                    }
                } else {
                    listener.onADLoaded(QqAdapter.this, expireTimestamp, adInfo);
                }
            }
        }, 5000);
        // fetchAdOnly loads without displaying, so display happens only through showSplash after
        // loading or through a later onShowSplash.
        splashAD[0].fetchAdOnly();
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, final ViewGroup container, @Nullable SplashAD splash, SplashAdBase listener) {
        // Returns false when nothing is stored; otherwise it shows the splash in the given
        // container and returns true.
        if (splash == null) return false;
        splash.showAd(container);
        return true;
    }

}
