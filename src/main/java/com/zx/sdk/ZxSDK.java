/*
 * Routes ad loading and showing for a placement id across registered league members, using static
 * state that init sets up. Preloading first fires the bidding positions, then walks the target
 * positions in clusters on a background thread, sleeping between clusters until at least two
 * non-bidding entries report ready resources. Showing gathers the ready target and bidding
 * positions with their prices, sorts them, and tells each bidding member whether it won. It then
 * tries the positions level by level and, once every level misses, picks a weighted fallback ad
 * from the ground list. Show errors re-enter through onTargetError and onFallbackError, which
 * continue with the next level or with the remaining fallback ads.
 */
package com.zx.sdk;

import ad.config.AdConfigManager;
import ad.config.AdLogger;
import ad.config.AdStatReporter;
import ad.config.AsyncExecutor;
import ad.config.FeatureFlags;
import app.devtools.CollectionUtils;
import ad.config.MemberRegistry;
import ad.config.SdkBootstrap;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.view.widget.BaseNewsAdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;


import report.AdReporter;
import report.ShowErrorListener;
import report.TargetShowListener;

import ads.zx.base.BannerAdListener;
import ads.zx.base.ContentPageListener;
import ads.zx.base.PreloadCallback;
import ads.zx.base.RewardAdBase;
import ads.zx.base.SdkConfig;
import ads.zx.base.SplashAdBase;

/**
 * SDK入口类
 */
public class ZxSDK {
    /**
     * Set by init; until then getContext logs and returns null, and getUserId dereferences config,
     * so init must run first.
     */
    public static Context appContext;
    public static String appId;
    public static String appName;
    public static String channel;
    public static boolean debug;
    /**
     * FETCH_AND_SHOW is the mode the fallback loads pass to members; FETCH_ONLY is the mode the
     * preload and bidding loads pass.
     */
    public static final String FETCH_AND_SHOW = "FETCH_AND_SHOW";
    public static final String FETCH_ONLY = "FETCH_ONLY";
    /**
     * These names select the branch in the switches here: preloading and target showing handle
     * only SPLASH and REWARD, while showFallback also handles BANNER; any other value matches no
     * case and loads nothing.
     */
    public static final String SPLASH = "splash";
    public static final String REWARD = "reward";
    public static final String BANNER = "banner";
    public static final String GROUND = "ground";
    public static final String TARGET = "target";
    public static final String BIDDING = "bidding";
    public static final int DEFAULT_DELAY_MS = 500;
    public static SdkConfig config;
    /**
     * Weak, so the SDK does not keep a finished Activity alive; get() can return null once the
     * Activity is collected.
     */
    public static WeakReference<Activity> activityRef;
    public static String baseUrl = "https://ssp-api.example";
    public static String vaid;

    /**
     * Keys are passed to MemberRegistry.getMember, and each value is handed back to that member's
     * destroyShownSplash; this is a plain HashMap.
     */
    public static final HashMap<String, Object> shownSplashes = new HashMap<>();
    /**
     * 已经展示的激励视频
     */
    public static final HashMap<String, Object> shownRewards = new HashMap<>();
    /**
     * Volatile, so the reset in preload's finally block on the worker thread is visible to a later
     * preloadAd call on another thread.
     */
    public static volatile boolean preloading = false;

    public static String oaid;
    public static String aaid;
    /**
     * Receives ids from the device id SDK callback registered in init; the ids are read whatever
     * isSupported says, and a null supplier leaves any earlier ids in place.
     */
    public static void handleIdSupplier(boolean isSupported, IdSupplier idSupplier) {
        if (idSupplier == null) {
            return;
        }
        oaid = idSupplier.getOAID();//OAID
        aaid = idSupplier.getAAID();//AAID
        vaid = idSupplier.getVAID();//VAID
        AdLogger.log("oaid ", oaid, "aaid", aaid, "vaid", vaid);
    }

    /**
     * 竞价失败的原因
     */
    public enum LoseReason {
        /**
         * 价格低于赢家
         */
        LOW_PRICE,
        /**
         * 没有广告
         */
        NO_AD
    }

    /**
     * Installed by preloadLoop as the preload error listener; it records the failure against the
     * ad's mapped app id and mapped pid, and actionName only feeds the log.
     */
    public static void onPreloadError(String actionName, ZxError zxError, AdInfo adInfo) {
        AdLogger.log("预加载" + actionName + " 广告失败，记录失败时间 pid = " + adInfo.getMapPid());
        AdReporter.recordLoadFailure(adInfo.getMapAppid(), adInfo.getMapPid());
    }

    /**
     * 预加载某类型的广告，不展示
     *
     * @param pid        广告位id
     * @param preloadCallback     自定义的回调
     * @param activity   上下文
     * @param actionName 广告位的类型，详见{@link ZxSDK}
     * @param container     视频广告的时候，需要传容器，其他传null
     */
    public static void preload(String pid, PreloadCallback preloadCallback,
                                Activity activity, String actionName, ViewGroup container) {
        try {
            // Target ads are copied into a fresh list so that preloadLoop always gets a non-null
            // list; when the config has none, the loop simply does nothing.
            ArrayList<AdInfo> adInfos = AdConfigManager.getTargetAds(pid);
            ArrayList<AdInfo> preloadAdInfos = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(adInfos)) {
                preloadAdInfos.addAll(adInfos);
            }
            // Runs on the thread started by preloadAd, which has already set this flag; setting it
            // again covers direct callers.
            preloading = true;
            // 通知外部是预加载状态
            AsyncExecutor.execute(preloadCallback::onPreloading
            );
            preloadLoop(preloadAdInfos, activity, actionName, pid, container, preloadCallback);
        } catch (InterruptedException ignore) {
            AdLogger.logException("preloadAdv", ignore);
        } finally {
            preloading = false;
        }

        // 通知外部预加载状态：加载全部执行完毕
        AsyncExecutor.execute(preloadCallback::onLoaded
        );
    }

    /**
     * Reached through onFallbackError after a fallback ad fails to show. It works on a shallow
     * clone, so the caller's list keeps the failed ad. For example, ground ads [A, B, C] with A
     * failed re-pick by weight among [B, C], and repeated failures shrink the list until
     * showFallback reports 999400.
     */
    public static void showFallbackExcluding(ArrayList<AdInfo> groundAds, AdInfo triedAdInfo,
                                             Activity activity, String pid,
                                             String actionName, ViewGroup container, PreloadCallback preloadCallback
            , ZxError error, AdInfo adInfo) {
        ArrayList<AdInfo> adInfos = (ArrayList<AdInfo>) groundAds.clone();
        // remove relies on AdInfo equality and drops only the first matching entry.
        adInfos.remove(triedAdInfo);
        showFallback(activity, adInfos, pid, actionName, container, preloadCallback);
    }

    /**
     * Bidding positions are loaded at once on the calling thread in FETCH_ONLY mode, with the
     * callback cast to SplashAdBase or RewardAdBase to match actionName; the target positions are
     * then preloaded in clusters on a new thread.
     */
    public static void preloadAd(Activity activity, String actionName, String pid,
                                 ViewGroup container, PreloadCallback preloadCallback) {
        // Returns without invoking any callback while an earlier preload is still running.
        if (preloading) {
            AdLogger.log("上一次预加载还未完成 " + actionName + " 广告 pid = " + pid);
            return;
        }
        AdLogger.log("开始预加载 " + actionName + " 广告 pid = " + pid);
        ArrayList<AdInfo> biddingAds = AdConfigManager.getBiddingAds(pid);
        if (CollectionUtils.isNotEmpty(biddingAds)) {
            for (AdInfo biddingAd : biddingAds) {
                BaseLeagueMember<?, ?, ?> member = MemberRegistry.getMember(biddingAd.getLeague());
                switch (actionName) {
                    case SPLASH:
                        member.loadSplash(activity, biddingAd, container, FETCH_ONLY, biddingAd.getBillType(), (SplashAdBase) preloadCallback);
                        break;
                    case REWARD:
                        member.loadReward(activity, biddingAd, FETCH_ONLY, biddingAd.getBillType(), (RewardAdBase) preloadCallback);
                        break;

                }
            }
        }
        // Set before the thread starts, so a second call that arrives before preload runs also
        // sees the flag.
        preloading = true;
        new Thread(() -> preload(pid, preloadCallback, activity, actionName, container)).start();
    }

    /**
     * 显示兜底广告
     *
     * @param activity   上下文
     * @param groundAds   兜底广告位
     * @param pid        广告号id
     * @param container     视频容器
     * @param actionName 广告位类型 banner/splash等
     * @param callback   回调
     */
    public static void showFallback(Activity activity, ArrayList<AdInfo> groundAds, String pid,
                                    String actionName, ViewGroup container, PreloadCallback callback) {
        AdLogger.log("开始显示兜底" + actionName + "广告 pid = " + pid);
        // Error code 999400 means no usable ground ad, 999401 means no registered member for the
        // picked league, and 999402 means the splash container was reported not visible.
        if (CollectionUtils.isEmpty(groundAds)) {
            String errMsg1 = "没有找到pid对应的兜底" + actionName + "广告 pid = " + pid;
            AdLogger.logError(errMsg1);
            callback.onNoAD(new ZxError("999400", errMsg1));
            return;
        }
        // pickWeightedAd also returns null when every weight is zero or below, so a non-empty list
        // can still end in 999400.
        AdInfo adInfo = pickWeightedAd(groundAds);
        if (adInfo == null) {
            String errMsg1 = "没有找到pid对应的兜底" + actionName + "广告 pid = " + pid;
            AdLogger.logError(errMsg1);
            callback.onNoAD(new ZxError("999400", errMsg1));
            return;
        }

        BaseLeagueMember member = MemberRegistry.getMember(adInfo.getLeague());
        if (member == null) {
            String errMsg2 = "没有找到pid对应的兜底" + actionName + "广告联盟成员 pid = " +
                    pid + " league = " + adInfo.getLeague();
            AdLogger.logError(errMsg2);
            callback.onNoAD(new ZxError("999401", errMsg2));
            return;
        }

        // The exposure of a fallback ad is reported at the placement's self minimum bid cpm,
        // through reportExpose.
        callback.setOnADExposeListener(() -> reportExpose(actionName, pid, adInfo));

        // The listener gets the full ground list and the picked ad, the same arguments
        // onFallbackError takes to retry without that ad.
        callback.setOnShowErrorListener(new ShowErrorListener(groundAds, adInfo, activity,
                pid, actionName, container, callback));
        switch (actionName) {
            case SPLASH:
                // A splash whose container the member reports as not visible fails with 999402
                // instead of loading.
                if (member.isSplashContainerNotVisible(container)) {
                    String errMsg3 = "pid对应的兜底" + actionName + "加载失败，广告联盟成员 pid = " +
                            pid + " league = " + adInfo.getLeague();
                    AdLogger.logError(errMsg3);
                    callback.onNoAD(new ZxError("999402", errMsg3));
                    return;
                }
                member.loadSplash(activity, adInfo, container, FETCH_AND_SHOW, adInfo.getBillType(),
                        (SplashAdBase) callback);
                break;
            case REWARD:
                member.loadReward(activity, adInfo, FETCH_AND_SHOW, adInfo.getBillType(),
                        (RewardAdBase) callback);
                break;
            case BANNER:
                // Banners go through showBanner rather than a load call, so no mode is passed.
                member.showBanner(activity, adInfo, container, (BannerAdListener) callback);
                break;
        }
    }

    /**
     * 按level依次显示目标广告，全部脱靶后显示兜底广告
     */
    public static void showTarget(Activity activity, String pid, List<ReadyAdPosition>
            cpmList, String actionName, ViewGroup container, int level, PreloadCallback callback) {
        AdLogger.log("开始显示目标" + actionName + "广告 level = " + level + " pid = " + pid);
        // Tries the cpmList entries from index level onward, and each miss recurses with level +
        // 1. For example, two entries that both fail to show go through levels 0 and 1, and at
        // level 2 (not less than size 2) the placement's ground ads are used. A null list goes
        // straight to the fallback.
        if (cpmList == null || level >= cpmList.size()) {
            AdLogger.log("显示目标" + actionName + "广告 " + "目标广告脱靶，显示兜底广告 " +
                    "pid = " + pid);
            ArrayList<AdInfo> groundAds = AdConfigManager.getGroundAds(pid);
            // 录入兜底，开始展示余量
            showFallback(activity, groundAds, pid, actionName, container, callback);
            return;
        }
        ReadyAdPosition readyAdPosition = cpmList.get(level);
        // A league with no registered member counts as a miss and moves on to the next level.
        BaseLeagueMember member = MemberRegistry.getMember(readyAdPosition.getLeague());
        if (member == null) {
            AdLogger.logError("没有找到pid对应的目标" + actionName + "广告联盟成员 pid = " +
                    pid + " league = " + readyAdPosition.getLeague());
            AdLogger.log("显示目标" + actionName + "广告 " + "目标广告脱靶 level = " +
                    level + " pid = " + pid);
            showTarget(activity, pid, cpmList, actionName, container, ++level, callback);
            return;
        }
        // The listener is replaced at every level, so a later show error resumes from this level;
        // onTargetError then advances to level + 1.
        callback.setOnShowErrorListener(new TargetShowListener(activity, pid, cpmList,
                actionName, container, level, callback));
        boolean show;
        // BANNER and other names match no case, so show stays unassigned, each level is skipped,
        // and the chain always ends at the fallback.
        switch (actionName) {
            case SPLASH:
                // 显示目标广告
                show = member.showSplash(readyAdPosition.getAdInfo(), container,
                        (SplashAdBase) callback);
                if (show) {
                    // The show is reported with the entry's cpm: the member's own bid for bidding
                    // entries, or 100 times the configured cpm for target entries.
                    AdReporter.reportShow(actionName,
                            readyAdPosition.getCpm(), readyAdPosition.getMapPid());
                    AdLogger.log("显示目标" + actionName + "广告成功命中 pid = " + pid);
                    return;
                }
                break;
            case REWARD:
                // 显示目标广告
                show = member.showReward(activity, readyAdPosition.getAdInfo(),
                        (RewardAdBase) callback);
                if (show) {
                    AdReporter.reportShow(actionName,
                            readyAdPosition.getCpm(), readyAdPosition.getMapPid());
                    AdLogger.log("显示目标" + actionName + "广告成功命中 pid = " + pid);
                    return;
                }
                break;
        }
        AdLogger.log("显示目标" + actionName + "广告 " + "目标广告脱靶 level = " +
                level + " pid = " + pid);
        showTarget(activity, pid, cpmList, actionName, container, ++level, callback);
    }

    /**
     * 消耗余量填出价广告
     *
     * @param activity   上下文
     * @param pid        广告位id
     * @param actionName 广告位的类型，详见{@link ZxSDK}
     * @param container     视频广告的时候，需要传容器，其他传null
     * @param preloadCallback     自定义的回调
     */
    public static void showTargetAndBidding(Activity activity, String pid, String actionName,
                                            ViewGroup container, PreloadCallback preloadCallback) {
        // When the flag is off, the method returns without touching the callback, so neither an ad
        // nor onNoAD is delivered.
        if (!FeatureFlags.isEnabled("showTargetAndBidding")) {
            return;
        }
        // 常规目标广告
        List<ReadyAdPosition> cpmList = new ArrayList<>();
        ArrayList<AdInfo> adInfos = AdConfigManager.getTargetAds(pid);

        // 添加到列表中
        ArrayList<AdInfo> biddingAds = AdConfigManager.getBiddingAds(pid);
        ArrayList<AdInfo> adInfoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(adInfos)) {
            adInfoList.addAll(adInfos);
        }
        if (CollectionUtils.isNotEmpty(biddingAds)) {
            adInfoList.addAll(biddingAds);
        }

        // With no candidates at all, an empty list makes showTarget go straight to the ground ads.
        if (CollectionUtils.isEmpty(adInfoList)) {
            // 直接显示兜底
            showTarget(activity, pid, Collections.emptyList(),
                    actionName, container, 0, preloadCallback);
            return;
        }

        for (AdInfo adInfo : adInfoList) {
            BaseLeagueMember<?, ?, ?> member = MemberRegistry.getMember(adInfo.getLeague());
            // Positions whose member has no ready preloaded resource for this action and mapped
            // pid are left out of the ranking.
            if (!member.isPreResReady(actionName, adInfo.getMapPid())) {
                AdLogger.log("联盟广告位未就绪", adInfo.getLeague(), adInfo.getMapPid(),
                        String.valueOf(!member.isPreResReady(actionName, adInfo.getMapPid())));
                continue;
            }
            // Target positions are priced at 100 times the configured cpm; for example, a
            // configured 5 becomes 500, which is the value compared with the bidding prices from
            // getCpmByPid.
            int cpm = 100 * adInfo.getCpm();
            if (adInfo.isBiddingPosition()) {
                // 联盟实际出价
                cpm = member.getCpmByPid(actionName, adInfo.getMapPid());
                // 低于自己的底价
                int selfMinBidCpm = AdConfigManager.getSelfMinBidCpm(pid);
                // Only bidding entries face this floor. With a self minimum of 300, a bid of 250
                // is skipped and a bid of 300 stays.
                if (cpm < selfMinBidCpm) {
                    AdLogger.log("少于 minBidCpm 已被过滤 ", adInfo.getLeague(),
                            adInfo.getMapPid(), "cpm=" + cpm);
                    continue;
                }
            }
            cpmList.add(ReadyAdPosition.of(adInfo, cpm));
        }

        // The order comes from ReadyAdPosition's natural ordering; notifyBiddingResults and
        // showTarget both treat index 0 as the first choice.
        Collections.sort(cpmList);

        // Bidding members learn the outcome before any show is attempted.
        notifyBiddingResults(pid, actionName, cpmList, biddingAds);

        showTarget(activity, pid, cpmList, actionName, container,
                0, preloadCallback);
    }

    /**
     * 广告竞价结果回调
     *
     * @param pid        广告id
     * @param actionName 广告名称
     * @param cpmList    竞争者列表
     * @param biddingAds 全部竞价广告位
     */
    public static void notifyBiddingResults(String pid, String actionName,
                                             List<ReadyAdPosition> cpmList, ArrayList<AdInfo> biddingAds) {
        AdLogger.log("开始竞价回调", " 竞争者数量 " + cpmList.size());

        // The winner is the first cpmList entry and the runner-up is the second. With no entries,
        // a position built from a new AdInfo and the self minimum bid is used as the winner.
        ReadyAdPosition selfReadyAdPosition = ReadyAdPosition.of(new AdInfo(),
                AdConfigManager.getSelfMinBidCpm(pid));
        ReadyAdPosition topReadyAdPosition = null;
        if (!cpmList.isEmpty()) {
            selfReadyAdPosition = cpmList.get(0);
        }
        // With fewer than two entries the runner-up stays null, so a winning member is notified
        // with null.
        if (cpmList.size() >= 2) {
            topReadyAdPosition = cpmList.get(1);
        }
        for (AdInfo biddingAd : biddingAds) {
            BaseLeagueMember<?, ?, ?> member = MemberRegistry.getMember(biddingAd.getLeague());
            // 赢家赢了
            boolean winner = selfReadyAdPosition != null &&
                    biddingAd.getMapAppid().equalsIgnoreCase(selfReadyAdPosition.getAdInfo().getMapAppid()) && biddingAd.getMapPid().equalsIgnoreCase(selfReadyAdPosition.getMapPid());

            // Each notice is wrapped so that one member's exception does not stop notices to the
            // rest. Losers always receive LOW_PRICE with the winning position, including bidding
            // ads dropped earlier as not ready or below the floor.
            try {
                // 赢家
                if (winner) {
                    member.notifyBiddingWin(actionName,
                            biddingAd.getMapPid(), topReadyAdPosition);
                } else {
                    // 不是赢家
                    member.notifyBiddingLose(actionName,
                            biddingAd.getMapPid(), selfReadyAdPosition,
                            LoseReason.LOW_PRICE);
                }
            } catch (Throwable ignore) {
                AdLogger.logException("notifyBidding", ignore);
            }
        }
    }

    public static void clearBidding(String actionName, String targetPid) {
        // 广告id
        String pid = AdConfigManager.findPositionKeyByPid(targetPid);
        AdLogger.log(" notifyClearBidding " + actionName + " " + pid);
        ArrayList<AdInfo> biddingAds = AdConfigManager.getBiddingAds(pid);
        if(CollectionUtils.isEmpty(biddingAds)) {
            return;
        }
        for (AdInfo biddingAd : biddingAds) {
            BaseLeagueMember member = MemberRegistry.getMember(biddingAd.getLeague());
            if (member == null) {
                continue;
            }

            member.clearFilledBiddingAd(actionName, biddingAd.getMapPid());
        }
    }

    public static void setActivity(Activity currentActivity) {
        // Each call replaces the reference, so only the latest Activity is held.
        activityRef = new WeakReference<>(currentActivity);
    }

    public static BaseNewsAdView getNewsView(Context context, String pid) {
        AdLogger.log("开始获取新闻资讯", "pid", pid);
        // Draws from the ground ads only, with the same weighted pick as the fallback; each failed
        // step logs and returns null, so callers must handle null.
        ArrayList<AdInfo> adInfos = AdConfigManager.getGroundAds(pid);
        if (CollectionUtils.isEmpty(adInfos)) {
            AdLogger.logError("没有找到pid对应的新闻资讯 pid = " + pid);
            return null;
        }
        AdInfo adInfo = pickWeightedAd(adInfos);
        if (adInfo == null) {
            AdLogger.logError("没有找到pid对应的新闻资讯 pid = " + pid);
            return null;
        }

        BaseLeagueMember member = MemberRegistry.getMember(adInfo.getLeague());
        if (member == null) {
            AdLogger.logError("没有找到pid对应的新闻资讯广告联盟成员 pid = " +
                    pid + " league = " + adInfo.getLeague());
            return null;
        }
        return member.getNewsView(context, adInfo);
    }

    public static AdInfo pickWeightedAd(@NonNull ArrayList<AdInfo> groundAds) {
        // Returns null for an empty list, as well as when all weights add nothing.
        if (CollectionUtils.isEmpty(groundAds)) {
            return null;
        }
        // 制造权重列表
        ArrayList<AdInfo> list = new ArrayList<>();
        // Each ad is added as many times as its weight. For example, weights A=3, B=1, C=0 give
        // [A, A, A, B], so A is chosen 3 times in 4 and C never; a zero or negative weight adds
        // nothing.
        for (AdInfo adInfo : groundAds) {
            for (int i = 0; i < adInfo.getWeight(); i++) {
                list.add(adInfo);
            }
        }
        if (CollectionUtils.isEmpty(list)) {
            // 权重都为0的情况
            return null;
        }
        // A new Random is created per call, and nextInt(size) picks a uniform index in the
        // expanded list.
        int i = new Random().nextInt(list.size());
        return list.get(i);
    }

    public static Fragment getShortVideoFragment(String pid, ContentPageListener
            listener) {
        AdLogger.log("开始获取短视频Fragment pid = " + pid);
        // Mirrors getNewsView: ground ads only, a weighted pick, and null on any failed step.
        ArrayList<AdInfo> adInfos = AdConfigManager.getGroundAds(pid);
        if (CollectionUtils.isEmpty(adInfos)) {
            AdLogger.logError("没有找到pid对应的短视频Fragment pid = " + pid);
            return null;
        }
        AdInfo adInfo = pickWeightedAd(adInfos);
        if (adInfo == null) {
            AdLogger.logError("没有找到pid对应的短视频Fragment pid = " + pid);
            return null;
        }


        BaseLeagueMember member = MemberRegistry.getMember(adInfo.getLeague());
        if (member == null) {
            AdLogger.logError("没有找到pid对应的短视频广告联盟成员 pid = " +
                    pid + " league = " + adInfo.getLeague());
            return null;
        }

        return member.getShortVideoFragment(listener, adInfo);
    }

    /**
     * 初始化SDK
     *
     * @param context 初始化上下文
     * @param appId   应用的id
     * @param appName 应用的名称
     * @param baseUrl SDK接口的基础URL
     * @param debug   是否是调试模式
     * @param channel 渠道值
     * @param config  用户自定义的配置
     */
    public static void init(Context context, String appId, String appName,
                            String baseUrl, boolean debug, String channel, SdkConfig config) {
        // The fields are stored before loadConfigFromServer and the later startup calls run;
        // config must be non-null because useCache is read from it.
        appContext = context;
        ZxSDK.appId = appId;
        ZxSDK.appName = appName;
        ZxSDK.debug = debug;
        ZxSDK.config = config;
        ZxSDK.channel = channel;
        ZxSDK.baseUrl = baseUrl;
        AdLogger.log("开始初始化 appId = " + appId + " appName = " + appName + " debug = "
                + debug);
        AdConfigManager.loadConfigFromServer();
        boolean cache = config.useCache();
        //初始化统计
        AdStatReporter.init(cache);
        // The device ids arrive later through the callback registered on the next lines, so oaid,
        // aaid and vaid can be null until handleIdSupplier runs.
        SdkBootstrap.INSTANCE.start();
        //获取oaid
        MdidSdkHelper.InitSdk(context, true, (isSupport, idSupplier) -> handleIdSupplier(isSupport, idSupplier));

    }

    public static void preloadLoop(@NonNull ArrayList<AdInfo> biddingAds, Activity activity,
                                    String actionName, String pid,
                                    ViewGroup container, PreloadCallback preloadCallback) throws InterruptedException {

        // Replaces the callback's preload error listener, so that load failures during this run go
        // to onPreloadError with this actionName.
        preloadCallback.setOnPreloadErrorListener((error, adInfo) -> onPreloadError(actionName, error, adInfo));
        AdReporter.prepare(biddingAds);


        // Counts only the entries actually loaded in the current cluster; entries with a valid
        // cache are skipped without counting.
        int clusterSizeCounter = 0;
        int size = biddingAds.size();
        for (int i = 0; i < size; i++) {
            AdInfo adInfo = biddingAds.get(i);
            BaseLeagueMember member = MemberRegistry.getMember(adInfo.getLeague());
            String mapPid = adInfo.getMapPid();

            // If the last entry has a valid cache, this continue also skips the final sleep and
            // fill check.
            if (AdReporter.hasValidCache(actionName, adInfo, member)) {
                continue;
            }
            AdLogger.log("预加载当前簇" + actionName + " 广告 clusterSizeCounter = " +
                    clusterSizeCounter, "pid = " + mapPid);
            // 当前竞价广告不存在有效的缓存，开始预加载
            switch (actionName) {
                case SPLASH:
                    member.loadSplash(activity, adInfo, container, FETCH_ONLY, adInfo.getBillType(), (SplashAdBase) preloadCallback);
                    break;
                case REWARD:
                    member.loadReward(activity, adInfo, FETCH_ONLY, adInfo.getBillType(), (RewardAdBase) preloadCallback);
                    break;
            }

            // clusterSizeCounter 当前竞价广告不存在有效缓存时 ++
            ++clusterSizeCounter;
            // 达到一簇广告的阈值 或 到最后一个广告位了
            if (clusterSizeCounter == AdConfigManager.getClusterCount() || i == size - 1) {
                // 表示广告当前簇已经加载完成
                AdLogger.log("广告预加载当前簇已经加载完成", actionName, "广告 pid = " + pid);
                // 广告预加载的冷却时间
                int clusterInterval = AdConfigManager.getClusterInterval();
                AdLogger.log("睡眠 " + clusterInterval + " 秒,等待该簇加载", actionName,
                        "广告 pid = " + pid);
                // 进入睡眠，等待当前簇加载
                Thread.sleep(clusterInterval);
                // 已经迭代的广告是否足够填充？如果填充数量足够则跳出循环
                if (hasEnoughPreloaded(biddingAds, i, actionName)) {
                    AdLogger.log("预加载填充数量足够，不再继续加载 ", actionName, "广告 pid = " + pid);
                    break;
                } else {
                    AdLogger.log("预加载填充数量不足，开始预加载下一簇 ", actionName, "广告 pid = " + pid);
                    // 还不够，继续广告轮询
                    clusterSizeCounter = 0;
                }
            }
        }
    }

    public static boolean hasEnoughPreloaded(ArrayList<AdInfo> biddingAds,
                                              int loopCountIndex, String actionName) {
        // Counts the entries from 0 to loopCountIndex that are not bidding positions and whose
        // registered member reports a ready resource. For example, ready targets at 0 and 2 with a
        // bidding ad at 1 give a count of 2 and return true; entries without a member are skipped.
        int count = 0;
        // 迭代坐标索引列表
        for (int i = 0; i <= loopCountIndex; i++) {
            AdInfo adInfo = biddingAds.get(i);
            if (adInfo.isBiddingPosition()) {
                // 出价广告位
                AdLogger.log("检查是否有足够的预加载广告 pid =" +
                        adInfo.getMapPid() + " 为bidding广告 不计入填充数量" + "count = " + count);
                continue;
            }
            // 目标广告
            BaseLeagueMember member =
                    MemberRegistry.getMember(adInfo.getLeague());
            if (member != null) {
                if (member.isPreResReady(actionName, adInfo.getMapPid())) {
                    count++;
                    AdLogger.log("检查是否有足够的预加载广告 pid =" + adInfo.getMapPid() + " " +
                            "计入填充数量，当前数量count = " + count);
                }
            }
        }
        // 填充数量只要大于等于2个就可以了
        return count >= 2;
    }

    public static void reportExpose(String actionName, String pid, AdInfo adInfo) {
        // Uses the placement's self minimum bid rather than a per-ad price, since fallback ads
        // carry no auction cpm here.
        AdReporter.reportShow(actionName, AdConfigManager.getSelfMinBidCpm(pid),
                adInfo.getMapPid());
    }

    public static void showTargetNext(Activity activity, String pid, List cpmList,
                                       String actionName, ViewGroup container, int level, PreloadCallback callback, ZxError error, AdInfo adInfo) {
        // Pre-increments level, so showTarget resumes at the entry after the one that failed;
        // error and adInfo only pass through.
        showTarget(activity, pid, cpmList, actionName, container, ++level, callback);
    }

    /**
     * @param activity  上下文
     * @param pid       广告位id
     * @param container bannerContainer
     * @param callback  自定义的回调
     */
    public static void showBannerFallback(Activity activity,
                                          String pid, ViewGroup container, BannerAdListener callback) {
        // Skips the target and bidding stages and goes straight to the weighted ground ads with
        // the BANNER action.
        ArrayList<AdInfo> adInfo = AdConfigManager.getGroundAds(pid);
        showFallback(activity, adInfo, pid,
                ZxSDK.BANNER, container, callback);
    }


    public static void onFallbackError(ArrayList<AdInfo> adInfo, AdInfo adInfoFailed, Activity activity,
                                        String pid,
                                        String actionName, ViewGroup container,
                                        PreloadCallback callback, ZxError error, AdInfo errorConfig) {
        // Retries the fallback without adInfoFailed; see showFallbackExcluding for how the list
        // shrinks.
        showFallbackExcluding(adInfo, adInfoFailed,
                activity,
                pid,
                actionName, container, callback, error, errorConfig);

    }

    public static void onTargetError(Activity activity, String pid,
                                      List cpmList, String actionName, ViewGroup container,
                                      int level, PreloadCallback callback, ZxError error, AdInfo adInfo) {
        // Continues the target chain one level past the failed one.
        showTargetNext(activity, pid,
                cpmList, actionName, container, level,
                callback, error, adInfo);
    }


    public static void destroyBannerOf(Activity activity, BaseLeagueMember member) {
        member.destroyBanner(activity);
    }

    public static void destroyRewardOf(Activity activity, BaseLeagueMember member) {
        member.destroyReward(activity);
    }

    public static void destroySplashOf(Activity activity, BaseLeagueMember member) {
        member.destroySplash(activity);
    }


    public static void destroyShownSplashes(@NonNull Activity activity, Boolean exceptDisplaying) {
        // Each recorded ad is released by the member found under its key; the Throwable is
        // swallowed, so a missing member or a failing destroy skips only that entry.
        for (String key : shownSplashes.keySet()) {
            try {
                BaseLeagueMember member =
                        MemberRegistry.getMember(key);
                member.destroyShownSplash(activity, shownSplashes.get(key));
            } catch (Throwable ignore) {
            }
        }

        // Cleared after the loop rather than during it, since removing while iterating keySet
        // would throw ConcurrentModificationException.
        shownSplashes.clear();

        // When exceptDisplaying is true, only the recorded shown splashes are released; otherwise
        // destroySplash also runs on every registered member.
        if (exceptDisplaying) {
            return;
        }

        MemberRegistry.forEachMember(member -> destroySplashOf(activity, member));
    }

    public static void destroyShownRewards(@NonNull Activity activity, Boolean exceptDisplaying) {
        // Same steps as destroyShownSplashes, applied to shownRewards and destroyReward.
        for (String key : shownRewards.keySet()) {
            try {
                BaseLeagueMember member =
                        MemberRegistry.getMember(key);
                member.destroyShownReward(activity, shownRewards.get(key));
            } catch (Throwable ignore) {
            }
        }

        shownRewards.clear();

        if (exceptDisplaying) {
            return;
        }

        MemberRegistry.forEachMember(member -> destroyRewardOf(activity, member));
    }


    public static void destroyAllBanners(Activity activity) {
        // Calls destroyBanner on every registered member; there is no per-banner record as there
        // is for splash and reward.
        MemberRegistry.forEachMember(member -> destroyBannerOf(activity, member));
    }

    public static Context getContext() {
        // Logs but still returns null when called before init.
        if (appContext == null) {
            AdLogger.log("SDK尚未初始化");
        }
        return appContext;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getUserId() {
        // Dereferences config, so it throws if called before init.
        return config.getUserId();
    }

    public static String getAppName() {
        return appName;
    }

    public static String getChannel() {
        return channel;
    }

    public static boolean isDebug() {
        return debug;
    }
}
