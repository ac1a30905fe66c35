/*
 * Base class for one ad network adapter: subclasses supply the init, load and show hooks, and the
 * base wraps each hook with init, logging and stat reporting. A load either shows at once or, when
 * preloading, hands the filled ad back through saveSplash, saveReward or saveBanner. These cache
 * splash and reward ads by the network's placement id and banners by Activity. Later, showSplash
 * and showReward take the cached object out, record it in the SDK-wide shown map and pass it to
 * the subclass show hook. The splash, reward, banner and short-video paths call init3 first, which
 * stores the context and app id that later saves, shows and logs read.
 */
package com.zx.sdk.league.member;

import ad.config.AdLogger;
import ad.config.AdStatReporter;
import ad.config.AsyncExecutor;
import com.belrerel.tourist.utils.DensityUtils;
import app.devtools.CollectionUtils;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.view.widget.BaseNewsAdView;

import java.util.ArrayList;
import java.util.HashMap;

import ads.zx.base.BannerAdListener;
import ads.zx.base.ContentPageListener;
import ads.zx.base.RewardAdBase;
import ads.zx.base.SplashAdBase;

/**
 * 联盟的基类
 */
public abstract class BaseLeagueMember<S, R, B> {
    /**
     * Filled splash ads waiting to be shown, keyed by placement id; showSplash removes the entry
     * it uses, so a cached splash is handed out once.
     */
    protected final HashMap<String, S> splashMap = new HashMap<>();
    protected final HashMap<String, R> rewardMap = new HashMap<>();
    /**
     * Keyed by ad type joined directly to placement id, so "splash" and "123" give "splash123".
     */
    protected final HashMap<String, Integer> cpmCache = new HashMap<>();
    /**
     * Banners grouped by the Activity that shows them, so destroyBanner can release every banner
     * of one screen together.
     */
    protected final HashMap<Activity, ArrayList<B>> bannerMap = new HashMap<>();
    /**
     * False until the first init3 completes; onInit receives it as hasInit, so a subclass can tell
     * a first init from a repeat.
     */
    protected boolean initialized = false;
    /**
     * Overwritten on every init3, so this holds the context from the most recent init rather than
     * the first.
     */
    protected Context context;
    protected String mobAppId;

    /**
     * Called on every init3, not only the first; hasInit is false only for the first call that
     * completes.
     */
    public abstract void onInit(Context context, String appId, boolean hasInit);

    // 加载开屏
    public abstract void onLoadSplash(AdInfo adInfo, ViewGroup container, String loadMode, String id, SplashAdBase listener);

    // 加载激励视频
    public abstract void onLoadReward(Activity activity, AdInfo adInfo, String loadMode, String id, RewardAdBase listener);

    /**
     * 显示激励视频
     */
    public abstract boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable R cacheObject, RewardAdBase listener);

    /**
     * 显示开屏
     */
    public abstract boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable S cacheObject, SplashAdBase listener);

    /**
     * 联盟的名称
     */
    public abstract String getName();

    /**
     * onInit runs before initialized is set, so the first call passes false and later calls pass
     * true; if onInit throws, initialized stays false and the next call again reports a first
     * init.
     */
    public final void init3(Context context, String mobAppId) {
        this.context = context;
        this.mobAppId = mobAppId;
        onInit(context, mobAppId, initialized);
        initialized = true;
    }

    /**
     * 获取缓存的CPM
     */
    public int getCachedCpmByPid(String type, String leaguePid) {
        // A missing key yields -1, meaning no cached price; for example type "reward" with pid
        // "42" is looked up as "reward42".
        Integer integer = cpmCache.get(type + leaguePid);
        return integer != null ? integer : -1;
    }

    /**
     * 获取联盟实时返回cpm
     *
     * @param type      广告类型
     * @param leaguePid 联盟平台广告位id
     * @return cpm
     */
    public int getCpmByPid(String type, String leaguePid) {
        // Default for networks without real-time prices; returns the same -1 "no price" value that
        // getCachedCpmByPid uses.
        return -1;
    }

    /**
     * 获取资讯布局
     */
    public final BaseNewsAdView getNewsView(Context activity, AdInfo adInfo) {
        // No init3 runs on this path; the result is whatever onGetNewsView returns, which is null
        // unless a subclass overrides it.
        AdLogger.log("联盟", getName(), " 获取新闻资讯", "appId", adInfo.getMapAppid(), "pid", adInfo.getMapPid());
        return onGetNewsView(activity, adInfo);
    }

    public Fragment getShortVideoFragment(ContentPageListener listener, AdInfo adInfo) {
        // Only the listener and ad info are passed in, so init reuses the context saved by the
        // most recent init3, or the SDK's app context before any.
        AsyncExecutor.execute(() -> initWithStoredContext(adInfo));
        // init3 is posted to the background and not awaited, so onGetShortVideoFragment may run
        // before init has finished.
        AdLogger.log("联盟=" + getName(), " 获取短视频Fragment", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        return onGetShortVideoFragment(listener, adInfo);
    }

    private void initWithStoredContext(AdInfo adInfo) {
        // ZxSDK.getContext() is used only while no init3 has stored a context yet.
        init3(context != null ? context : ZxSDK.getContext(), adInfo.getMapAppid());
    }

    /**
     * 获取短视频Fragment
     *
     * @return Fragment
     */
    public Fragment onGetShortVideoFragment(ContentPageListener listener, AdInfo adInfo) {
        return null;
    }

    /**
     * 获取资讯布局
     */
    public BaseNewsAdView onGetNewsView(Context activity, AdInfo adInfo) {
        return null;
    }

    public void onDestroyBanner(B object) {

    }

    /**
     * Only the "reward" and "splash" caches are cleared; any other type, banners included, is
     * ignored.
     */
    public void clearFilledBiddingAd(String type, String leaguePid) {
        if ("reward".equals(type)) {
            rewardMap.remove(leaguePid);
        } else if ("splash".equals(type)) {
            splashMap.remove(leaguePid);
        }
    }

    public void destroyReward(Activity activity) {

    }

    public void destroyShownSplash(Activity activity, S splash) {

    }

    public void destroyShownReward(Activity activity, R splash) {

    }

    public void destroySplash(Activity activity) {

    }

    public void destroyBanner(Activity activity) {
        ArrayList<B> banners = bannerMap.get(activity);
        // Returns when this Activity has no banners, so a repeat call is a no-op.
        if (CollectionUtils.isEmpty(banners)) return;
        for (B banner : banners) {
            AdLogger.log(("联盟=" + getName()), " 销毁Banner广告");
            onDestroyBanner(banner);
        }
        // The entry is dropped only after each banner has gone through onDestroyBanner.
        bannerMap.remove(activity);
    }


    public void notifyBiddingWin(String adType, String leaguePid, @Nullable ReadyAdPosition readyAdPosition) throws Exception {

    }


    public void notifyBiddingLose(String adType, String leaguePid, ReadyAdPosition readyAdPosition, ZxSDK.LoseReason loseReason) throws Exception {

    }


    /**
     * An entry whose value is null counts as not ready, the same as a missing one; a null adType
     * throws from the string switch.
     */
    public boolean isPreResReady(String adType, String leaguePid) {
        switch (adType) {
            case "splash":
                return splashMap.get(leaguePid) != null;
            case "reward":
                return rewardMap.get(leaguePid) != null;
            default:
                return false;
        }
    }

    /**
     * Reads without removing, unlike showReward, so the ad stays cached.
     */
    public R getFilledRewardByPid(String pid) {
        return rewardMap.get(pid);
    }

    public void addCloseBtnToBanner(@NonNull ViewGroup container, @NonNull CloseListener closeListener) {
        ImageView closeView = new ImageView(container.getContext());
        closeView.setImageResource(com.belrerel.tourist.R.drawable.adsuyi_icon_close);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        container.addView(closeView, lp);
        // A click only forwards to closeListener; the button itself is left in the container.
        closeView.setOnClickListener(v -> notifyClose(closeListener, v));
        // setPadding takes left, top, right, bottom, so this pads the top and right edges by 5dp
        // each.
        closeView.setPadding(0, DensityUtils.dp2px(5), DensityUtils.dp2px(5), 0);
    }

    public static void notifyClose(CloseListener closeListener, View v) {
        closeListener.onClose();
    }

    /**
     * True when the container is null, GONE, INVISIBLE or has no parent; showSplash and saveSplash
     * use it to skip a splash that could not be seen.
     */
    public boolean isSplashContainerNotVisible(ViewGroup container) {
        return container == null || container.getVisibility() == View.GONE || container.getVisibility() == View.INVISIBLE || container.getParent() == null;
    }

    /**
     * type is passed to onLoadSplash as the load mode; the JG subclass handles "FETCH_ONLY" and
     * "FETCH_AND_SHOW".
     */
    public final void loadSplash(Context activity, AdInfo adInfo, ViewGroup container, String type, String leaguePid, SplashAdBase listener) {
        // Init runs on the calling thread, so init3 has finished before onLoadSplash starts.
        initForSplash(activity, adInfo);
        AdStatReporter.report("splash", "fetch", adInfo, this);
        AdLogger.log(getName(), "开始加载Splash广告", adInfo.getMapAppid(), adInfo.getMapPid(), type, leaguePid);
        onLoadSplash(adInfo, container, type, leaguePid, listener);
    }

    private void initForSplash(Context activity, AdInfo adInfo) {
        init3(activity, adInfo.getMapAppid());
    }

    /**
     * Logs before init, but like loadSplash runs init3 on the calling thread, so onLoadReward sees
     * the stored context and app id.
     */
    public final void loadReward(Activity activity, AdInfo adInfo, String type, String leaguePid, RewardAdBase listener) {
        AdLogger.log(getName(), "开始加载Reward广告", adInfo.getMapAppid(), adInfo.getMapPid(), type, leaguePid);
        initForReward(activity, adInfo);
        AdStatReporter.report("reward", "fetch", adInfo, this);
        onLoadReward(activity, adInfo, type, leaguePid, listener);
    }

    private void initForReward(Activity activity, AdInfo adInfo) {
        init3(activity, adInfo.getMapAppid());
    }

    /**
     * Init is posted and not awaited, so onShowBanner may run before init3 completes; the default
     * onShowBanner returns true, so a subclass without banner support still reports success.
     */
    public boolean showBanner(Activity activity, AdInfo adInfo, ViewGroup container, BannerAdListener bannerAdListener) {
        AsyncExecutor.execute(() -> initForBanner(activity, adInfo));
        AdLogger.info("联盟=" + getName(), " 开始显示Banner广告 appId = " + adInfo.getMapAppid() + " leaguePid = " + adInfo.getMapPid());
        boolean success = onShowBanner(activity, adInfo, container, bannerAdListener);
        if (success) {
            AdLogger.log("联盟=" + getName(), " 显示Banner广告 appId = " + adInfo.getMapAppid() + " leaguePid = " + adInfo.getMapPid());
            return true;
        } else {
            return false;
        }
    }

    private void initForBanner(Activity activity, AdInfo adInfo) {
        init3(activity, adInfo.getMapAppid());
    }

    public boolean onShowBanner(Activity activity, AdInfo adInfo, ViewGroup container, BannerAdListener bannerAdListener) {
        return true;
    }

    public boolean showReward(Activity activity, AdInfo adInfo, RewardAdBase rewardAdBase) {
        AdLogger.info("联盟=" + getName(), " 开始显示Reward广告 appId = " + mobAppId + " thirdPid = " + adInfo.getMapPid());
        // The cached reward leaves rewardMap before the show is attempted, so it is not reused
        // whether or not onShowReward succeeds; obj is null when nothing was cached.
        R obj = rewardMap.remove(adInfo.getMapPid());
        // Earlier shown rewards are cleared through ZxSDK before this one is recorded under the
        // network name, even when obj is null.
        ZxSDK.destroyShownRewards(activity, true);
        ZxSDK.shownRewards.put(getName(), obj);
        boolean success = onShowReward(activity, adInfo, obj, rewardAdBase);
        if (success) {
            AdLogger.log("联盟=" + getName(), " 显示Reward广告 appId = " + mobAppId + " thirdPid = " + adInfo.getMapPid());
            return true;
        } else {
            return false;
        }
    }

    public boolean showSplash(AdInfo adInfo, ViewGroup container, SplashAdBase splashAdBase) {
        // A hidden or detached container aborts before the cache is touched, so the cached splash
        // stays in splashMap.
        if (isSplashContainerNotVisible(container)) {
            AdLogger.log("联盟=" + getName(), "因为Splash广告的容器不可见，这次不显示 appId = " + mobAppId + " pid =" + adInfo.getMapPid());
            return false;
        }
        AdLogger.info("联盟=" + getName(), " 开始显示Splash广告 appId = " + mobAppId + " thirdPid = " + adInfo.getMapPid());
        S cachedObj = splashMap.remove(adInfo.getMapPid());
        // The container's context is cast to Activity, so a container built with any other context
        // throws ClassCastException here.
        ZxSDK.destroyShownSplashes(((Activity) container.getContext()), true);
        ZxSDK.shownSplashes.put(getName(), cachedObj);
        boolean success = onShowSplash(adInfo, container, cachedObj, splashAdBase);
        if (success) {
            AdLogger.log("联盟=" + getName(), " 显示Splash广告 appId = " + mobAppId + " thirdPid = " + adInfo.getMapPid());
            return true;
        } else {
            return false;
        }
    }

    public void saveSplash(String leaguePid, S object, ViewGroup container) {
        // A splash that finishes loading after its container is hidden or detached is dropped, not
        // cached, so isPreResReady stays false for that pid.
        if (isSplashContainerNotVisible(container)) {
            String message = "因为Splash广告的容器不可见，缓存的广告不存入MAP appId = " + mobAppId + " pid =" + leaguePid;
            AdLogger.log("联盟=" + getName(), message);
            return;
        }
        splashMap.put(leaguePid, object);
        AdLogger.log("联盟=" + getName(), "加载Splash完成并缓存", "appId=" + mobAppId, "pid=" + leaguePid);
    }

    public void saveReward(String leaguePid, R object) {
        rewardMap.put(leaguePid, object);
        report.AdReporter.onRewardCached(mobAppId, leaguePid);
        AdLogger.log("联盟=" + getName(), "加载Reward广告完成并存入Map", "appId=" + mobAppId, "pid=" + leaguePid);
    }

    public void saveBanner(Activity activity, String leaguePid, B object) {
        // Appends to the Activity's list, creating the list on first use; leaguePid only goes to
        // the log and is not a key.
        ArrayList<B> cachedContainers = new ArrayList<>();
        if (bannerMap.containsKey(activity)) {
            cachedContainers = bannerMap.get(activity);
        }
        cachedContainers.add(object);
        bannerMap.put(activity, cachedContainers);
        AdLogger.log(("联盟=" + getName()), " 加载Banner广告完成并存入Map", "pid=" + leaguePid);
    }

    /**
     * Callback fired by the close button that addCloseBtnToBanner adds.
     */
    public interface CloseListener {
        void onClose();
    }
}
