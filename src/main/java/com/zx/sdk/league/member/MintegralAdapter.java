/*
 * Adapts the MBridge ad library to the base league-member class for splash and rewarded-video ads,
 * in both plain and bidding modes. Every placement id is an "appId@@unitId" string that is split
 * again at each load. In bidding mode a price request runs first, and the resulting BidResponsed
 * is kept in bidResponses under the map pid. That entry then drives price reporting, win and loss
 * notices, and whether the show methods use the bid token. Plain loads create handlers directly
 * and either preload them (FETCH_ONLY, saved through saveSplash or saveReward) or load and show at
 * once (FETCH_AND_SHOW). Load failures pass through reportSplashError or reportRewardError, which
 * pick the listener callback from the load type.
 */
package com.zx.sdk.league.member;

import ad.config.AdConfigManager;
import ad.config.AdLogger;
import ad.config.AsyncExecutor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.mbbid.out.SplashBidRequestParams;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ads.zx.base.RewardAdBase;
import ads.zx.base.SplashAdBase;

public class MintegralAdapter extends BaseLeagueMember<MBSplashHandler, Object, Object> {

    /**
     * Bid results, stored under the ad's map pid when a price request succeeds; a present key
     * marks the ad as obtained by bidding for pricing, notices and showing.
     */
    public final HashMap<String, BidResponsed> bidResponses = new HashMap<>();
    /**
     * Reward listener from the most recent onLoadReward call, set again when a reward bid
     * succeeds.
     */
    public RewardAdBase adListener = null;

    @Override
    public void clearFilledBiddingAd(String mapPid, String pidKey) {
        // The stored bid is dropped together with the base class's filled state, so later price
        // queries fall back to the base price and show calls stop using its token.
        super.clearFilledBiddingAd(mapPid, pidKey);
        bidResponses.remove(pidKey);
    }

    @Override
    public int getCpmByPid(String selector, String pidKey) {
        // Starts from the base price; a stored bid overrides it. Example: bid price "1.5"
        // (dollars) and exchange rate 7 give (int)(100 * 1.5 * 7) = 1050 fen, with the fraction
        // truncated. If the price can't be parsed or the conversion throws, the base price is
        // kept.
        int cpm = super.getCpmByPid(selector, pidKey);
        if (bidResponses.containsKey(pidKey)) {
            try {
                cpm = (int) (100 * Double.parseDouble(bidResponses.get(pidKey).getPrice()) * AdConfigManager.getExchangeRate());
                AdLogger.log("MTG 请求价格成功", pidKey, bidResponses.get(pidKey).getPrice() + "美元 ", cpm + "分人民币");
            } catch (Exception ignored) {
            }
        }
        // The result is cached under the selector and pidKey joined together, whether or not a bid
        // was found.
        cpmCache.put(selector + pidKey, cpm);
        return cpm;
    }

    @Override
    public boolean isPreResReady(String adPid, String adPositionSpace) {
        // A handler saved by a plain preload can report readiness itself; any other stored value,
        // such as the placeholder Object put there by a bid success, is left to the base class.
        Object obj = getFilledRewardByPid(adPositionSpace);
        if (obj instanceof MBRewardVideoHandler) {
            return ((MBRewardVideoHandler) obj).isReady();
        }
        return super.isPreResReady(adPid, adPositionSpace);
    }

    @Override
    public void notifyBiddingLose(String mapPid, String pidKey, ReadyAdPosition loseNode, ZxSDK.LoseReason bidFailed) {
        BidResponsed bidResponsed = bidResponses.get(pidKey);
        // Ads loaded without bidding have no stored bid, so no loss notice is sent.
        if (bidResponsed == null) {
            return;
        }
        // 竞价失败
        bidResponsed.sendLossNotice(ZxSDK.getContext().getApplicationContext(), BidLossCode.bidPriceNotHighest());
        // The logged own price comes from getCpmByPid, which also refreshes cpmCache; the winner
        // price is logged as 0 when no winning node is given.
        AdLogger.log(getName(), "notifyBiddingLose", pidKey,
                "selfPrice =" + getCpmByPid(mapPid, pidKey),
                "WinnerPrice = " + (loseNode != null ? loseNode.getCpm() : 0));
    }

    @Override
    public void notifyBiddingWin(String mapPid, String pidKey, @Nullable ReadyAdPosition loseNode) {
        BidResponsed bidResponsed = bidResponses.get(pidKey);
        // As with losses, only bid-obtained ads get a win notice.
        if (bidResponsed == null) {
            return;
        }
        // 竞价成功
        bidResponsed.sendWinNotice(ZxSDK.getContext().getApplicationContext());
        // The loser price is logged as 0 when no losing node is given.
        AdLogger.log(getName(), "notifyBiddingWin", pidKey,
                "selfPrice =" + getCpmByPid(mapPid, pidKey),
                "LoserPrice = " + (loseNode != null ? loseNode.getCpm() : 0));
    }

    @Override
    public void onInit(Context context, String adPid, boolean needDelay) {
        // A delayed call returns without touching the library, so it is only initialised by a call
        // with needDelay false.
        if (needDelay) {
            return;
        }
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        // The parts before and after the first "@@" go into the configuration map together with
        // the channel; for example "123@@abc" gives "123" and "abc". A pid without "@@" throws
        // ArrayIndexOutOfBoundsException.
        Map<String, String> map = sdk.getMBConfigurationMap(adPid.split("@@")[0], adPid.split("@@")[1], ZxSDK.getChannel());
        sdk.init(map, context);
    }

    @Override
    public void onLoadReward(Activity context, AdInfo adInfo, String loadType, String channelType, RewardAdBase adListener) {
        String adPid = adInfo.getMapPid();
        // Any parts after the second "@@" are ignored.
        String appId = adPid.split("@@")[0];
        String unitId = adPid.split("@@")[1];
        this.adListener = adListener;
        // Bidding only asks for a price here. On success no load callback is fired and no video is
        // fetched; the video is loaded later in onShowReward from the bid token.
        if ("bidding".equals(channelType)) {
            BidManager bidManager = new BidManager(appId, unitId);
            bidManager.setBidListener(new BidListennning() {
                @Override
                public void onFailed(String errorMsg) {
                    AdLogger.log("MTG 请求价格失败", adPid, errorMsg);
                    notifyRewardLoadFailed(MintegralAdapter.this, errorMsg, loadType, adListener, adInfo);
                }

                @Override
                public void onSuccessed(BidResponsed bidResponsed) {
                    bidResponses.put(adPid, bidResponsed);
                    // The placeholder marks the slot as filled; onShowReward recognises a value
                    // that is not an MBRewardVideoHandler and loads from the stored bid instead.
                    rewardMap.put(adPid, new Object());
                    MintegralAdapter.this.adListener = adListener;
                }
            });
            bidManager.bid();
        } else {
            // The listener is attached before the background load starts, so the load callbacks
            // reach the listener built by createRewardListener.
            MBRewardVideoHandler rewardVideoHandler = new MBRewardVideoHandler(context, appId, unitId);
            RewardVideoListener listener = createRewardListener(rewardVideoHandler, adInfo, loadType, adListener);
            rewardVideoHandler.setRewardVideoListener(listener);
            // 加载视频素材
            AsyncExecutor.execute(() -> loadRewardVideo(rewardVideoHandler));
        }
    }

    @Override
    public void onLoadSplash(AdInfo adInfo, ViewGroup adContainer, String loadType, String channelType, SplashAdBase listener) {
        String adPid = adInfo.getMapPid();
        String appId = adPid.split("@@")[0];
        String unitId = adPid.split("@@")[1];
        // On bid success the splash handler is built with "FETCH_AND_SHOW" whatever loadType was
        // given, and it is only stored in splashMap without loading; onShowSplash later loads and
        // shows it by token.
        if ("bidding".equals(channelType)) {
            BidManager mBidManager = new BidManager(new SplashBidRequestParams(appId, unitId));
            mBidManager.setBidListener(new BidListennning() {
                @Override
                public void onFailed(String errorMsg) {
                    AdLogger.log("MTG 请求价格失败", adPid, errorMsg);
                    notifySplashLoadFailed(MintegralAdapter.this, errorMsg, loadType, listener, adInfo);
                }

                @Override
                public void onSuccessed(BidResponsed bidResponsed) {
                    // 竞价成功
                    bidResponses.put(adPid, bidResponsed);
                    MBSplashHandler splashHandler = createSplashHandlerFor(MintegralAdapter.this, adPid, adContainer, "FETCH_AND_SHOW", listener, adInfo, appId, unitId);
                    splashMap.put(adPid, splashHandler);
                }
            });
            mBidManager.bid();
        } else {
            loadSplash2(adPid, adContainer, loadType, listener, adInfo, appId, unitId);
        }
    }

    @NonNull
    public final MBSplashHandler createSplashHandler(String adPid, ViewGroup adContainer, String loadType, SplashAdBase listener, AdInfo adInfo, String appId, String unitId) {
        // The container's context is cast to Activity, so the handler and its lifecycle hooks are
        // tied to that Activity.
        MBSplashHandler splashHandler = new MBSplashHandler((Activity) adContainer.getContext(), appId, unitId);
        // On API 29 and later, Activity-level lifecycle callbacks forward resume, pause and
        // destroy to the handler.
        if (adContainer.getContext() instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A one-element array lets the anonymous callback reach itself for unregistering,
            // because a local variable can't be read in its own initializer.
            final Application.ActivityLifecycleCallbacks[] callbacks = new Application.ActivityLifecycleCallbacks[1];
            callbacks[0] = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {

                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    splashHandler.onResume();
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    splashHandler.onPause();
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    // The handler is destroyed first, then the callback is removed so the Activity
                    // stops holding it.
                    splashHandler.onDestroy();
                    ((Activity) adContainer.getContext()).unregisterActivityLifecycleCallbacks(callbacks[0]);
                }
            };
            ((Activity) adContainer.getContext()).registerActivityLifecycleCallbacks(callbacks[0]);
        }
        splashHandler.setSplashLoadListener(new MBSplashLoadListener() {
            @Override
            public void onLoadSuccessed(MBridgeIds unitId, int reqType) {
                // Load success is reported with 0L. FETCH_ONLY also saves the handler for a later
                // show, while FETCH_AND_SHOW needs no save because loadAndShow displays the ad
                // itself.
                listener.onADLoaded(MintegralAdapter.this, 0L, adInfo);
                if ("FETCH_ONLY".equals(loadType)) {
                    saveSplash(adPid, splashHandler, adContainer);
                }
            }

            @Override
            public void isSupportZoomOut(MBridgeIds unitId, boolean isSupport) {

            }

            @Override
            public void onLoadFailed(MBridgeIds unitId, String errorMsg, int reqType) {
                notifySplashLoadFailed(MintegralAdapter.this, errorMsg, loadType, listener, adInfo);
            }
        });
        splashHandler.setSplashShowListener(new MBSplashShowListener() {
            @Override
            public void onShowSuccessed(MBridgeIds unitId) {
                listener.onADExposure(MintegralAdapter.this, adInfo);
            }

            @Override
            public void onShowFailed(MBridgeIds unitId, String errorMsg) {
                // Any load type other than the two handled values reports nothing; splash handlers
                // from the bidding path always take the onNoAD branch.
                switch (loadType) {
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(MintegralAdapter.this, new ZxError("-1", errorMsg), adInfo);
                        break;
                    case "FETCH_ONLY":
                        listener.onPreLoadNoAD(MintegralAdapter.this, new ZxError("-1", errorMsg), adInfo);
                        break;
                }
            }

            @Override
            public void onZoomOutPlayStart(MBridgeIds unitId) {

            }

            @Override
            public void onZoomOutPlayFinish(MBridgeIds unitId) {

            }

            @Override
            public void onAdClicked(MBridgeIds unitId) {
                listener.onADClicked(MintegralAdapter.this, adInfo);
            }

            @Override
            public void onAdTick(MBridgeIds unitId, long millisUtilFinished) {
                listener.onADTick(MintegralAdapter.this, millisUtilFinished, adInfo);
            }

            @Override
            public void onDismiss(MBridgeIds unitId, int dismissType) {
                // The dismiss type is not passed on; every kind of dismissal is reported the same
                // way.
                listener.onADDismissed(MintegralAdapter.this, adInfo);
            }
        });
        return splashHandler;
    }

    public final void loadSplash2(String adPid, ViewGroup adContainer, String loadType, SplashAdBase listener, AdInfo adInfo, String appId, String unitId) {
        MBSplashHandler splashHandler = createSplashHandler(adPid, adContainer, loadType, listener, adInfo, appId, unitId);
        // Any other load type creates a handler with its listeners but never starts a load.
        switch (loadType) {
            case "FETCH_ONLY":
                splashHandler.preLoad();// only load
                break;
            case "FETCH_AND_SHOW":
                splashHandler.loadAndShow(adContainer);// load and show
                break;
        }
    }

    public final void reportRewardError(String errorMsg, String loadType, RewardAdBase listener, AdInfo adInfo) {
        // Load type picks the callback: FETCH_AND_SHOW reports onNoAD and FETCH_ONLY reports
        // onPreLoadADError, always with code "-1"; any other value is dropped.
        switch (loadType) {
            case "FETCH_AND_SHOW":
                listener.onNoAD(this, new ZxError("-1", errorMsg), adInfo);
                break;
            case "FETCH_ONLY":
                listener.onPreLoadADError(this, new ZxError("-1", errorMsg), adInfo);
                break;
        }
    }

    public final void reportSplashError(String errorMsg, String loadType, SplashAdBase listener, AdInfo adInfo) {
        // Same mapping as for rewards, except that FETCH_ONLY goes to onPreLoadNoAD.
        switch (loadType) {
            case "FETCH_AND_SHOW":
                listener.onNoAD(this, new ZxError("-1", errorMsg), adInfo);
                break;
            case "FETCH_ONLY":
                listener.onPreLoadNoAD(this, new ZxError("-1", errorMsg), adInfo);
                break;
        }
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup adContainer, @Nullable MBSplashHandler preLoadObj, SplashAdBase listener) {
        // Returning false tells the caller nothing was shown.
        if (preLoadObj == null) {
            return false;
        }
        // A stored bid means the handler was created on bid success but never loaded, so the bid
        // token both loads and shows it; otherwise the handler was preloaded and is only shown.
        if (bidResponses.containsKey(adInfo.getMapPid())) {
            preLoadObj.loadAndShowByToken(bidResponses.get(adInfo.getMapPid()).getBidToken(), adContainer);
        } else {
            preLoadObj.show(adContainer);
        }
        return true;
    }

    @Override
    public boolean onShowReward(Activity context, AdInfo adInfo, @Nullable Object preLoadObj, RewardAdBase listener) {
        // Returning false tells the caller nothing was shown.
        if (preLoadObj == null) return false;
        if (preLoadObj instanceof MBRewardVideoHandler) {
            ((MBRewardVideoHandler) preLoadObj).show();
        } else if (preLoadObj != null) {
            // This branch handles the bid placeholder. A new bid handler is loaded from the token
            // with a FETCH_AND_SHOW listener, so its onVideoLoadSuccess calls showFromBid. True is
            // returned before the video plays, and failures arrive later through the listener.
            String adPid = adInfo.getMapPid();
            if (!bidResponses.containsKey(adPid)) {
                return false;
            }
            MBBidRewardVideoHandler rewardVideoHandler = new MBBidRewardVideoHandler(context, adPid.split("@@")[0], adPid.split("@@")[1]);
            // This uses the listener passed to this method, not the listener field stored when the
            // bid succeeded.
            RewardVideoListener rewardVideoListener = createRewardListener(rewardVideoHandler, adInfo, "FETCH_AND_SHOW", listener);
            rewardVideoHandler.setRewardVideoListener(rewardVideoListener);
            rewardVideoHandler.loadFromBid(bidResponses.get(adPid).getBidToken());
        }
        return true;
    }

    @Override
    public String getName() {
        // Used as the tag in this adapter's bidding log lines.
        return "mtg";
    }

    /**
     * The handler is typed Object so that one listener serves both MBRewardVideoHandler and
     * MBBidRewardVideoHandler.
     */
    public final RewardVideoListener createRewardListener(Object rewardVideoHandler, AdInfo adInfo, String loadType, RewardAdBase listener) {
        return new RewardVideoListener() {
            @Override
            public void onAdClose(MBridgeIds unitId, RewardInfo rewardInfo) {
                // Close is always reported; the reward, with an empty map, follows only when
                // RewardInfo reports a complete view.
                listener.onADClose(MintegralAdapter.this, adInfo);
                if (rewardInfo.isCompleteView()) {
                    listener.onReward(MintegralAdapter.this, Collections.emptyMap(), adInfo);
                }
            }

            @Override
            public void onAdShow(MBridgeIds unitId) {
                listener.onADExpose(MintegralAdapter.this, adInfo);
            }

            @Override
            public void onLoadSuccess(MBridgeIds unitId) {

            }

            @Override
            public void onEndcardShow(MBridgeIds unitId) {

            }

            @Override
            public void onVideoLoadFail(MBridgeIds unitId, String message) {
                notifyRewardLoadFailed(MintegralAdapter.this, message, loadType, listener, adInfo);
            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds unitId) {
                listener.onADLoad(MintegralAdapter.this, adInfo);
                // FETCH_ONLY saves the handler under the map pid for a later onShowReward.
                // FETCH_AND_SHOW shows at once, using the show method that matches the handler's
                // type.
                switch (loadType) {
                    case "FETCH_ONLY":
                        saveReward(adInfo.getMapPid(), rewardVideoHandler);
                        break;
                    case "FETCH_AND_SHOW":
                        if (rewardVideoHandler instanceof MBRewardVideoHandler) {
                            ((MBRewardVideoHandler) rewardVideoHandler).show();
                        } else if (rewardVideoHandler instanceof MBBidRewardVideoHandler) {
                            ((MBBidRewardVideoHandler) rewardVideoHandler).showFromBid();
                        }
                        break;
                }
            }

            @Override
            public void onShowFail(MBridgeIds unitId, String message) {
                listener.onVideoPlayError(MintegralAdapter.this, new ZxError("-1", message), adInfo);
            }

            @Override
            public void onVideoAdClicked(MBridgeIds unitId) {
                listener.onADClick(MintegralAdapter.this, adInfo);
            }

            @Override
            public void onVideoComplete(MBridgeIds unitId) {
                listener.onVideoComplete(MintegralAdapter.this, adInfo);
            }
        };
    }

    /**
     * Static forwarders that let anonymous listener classes reach the instance error reporters,
     * passing the arguments through unchanged.
     */
    public static void notifySplashLoadFailed(MintegralAdapter mintegralAdapter, String message, String loadType, SplashAdBase listener, AdInfo adInfo) {
        mintegralAdapter.reportSplashError(message, loadType, listener, adInfo);
    }

    public static void notifyRewardLoadFailed(MintegralAdapter mintegralAdapter, String message, String loadType, RewardAdBase listener, AdInfo adInfo) {
        mintegralAdapter.reportRewardError(message, loadType, listener, adInfo);
    }

    /**
     * Runs on the AsyncExecutor thread started by onLoadReward.
     */
    public static void loadRewardVideo(MBRewardVideoHandler rewardVideoHandler) {
        rewardVideoHandler.load();
    }

    public static MBSplashHandler createSplashHandlerFor(MintegralAdapter mintegralAdapter, String adPid, ViewGroup adContainer, String loadType, SplashAdBase listener, AdInfo adInfo, String appId, String unitId) {
        return mintegralAdapter.createSplashHandler(adPid, adContainer, loadType, listener, adInfo, appId, unitId);
    }

    /**
     * Returns the live field itself, not a copy, as a raw HashMap.
     */
    public static HashMap getBidResponses(MintegralAdapter mintegralAdapter) {
        return mintegralAdapter.bidResponses;
    }

    /**
     * Replaces the stored reward listener directly, as onLoadReward and the bid success callback
     * also do.
     */
    public static void setAdListener(MintegralAdapter mintegralAdapter, RewardAdBase adListener) {
        mintegralAdapter.adListener = adListener;
    }
}
