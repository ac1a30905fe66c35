/*
 * Adapter for the ADJg ad SDK, with ADJgSplashAd as the cached splash type and ADJgRewardVodAdInfo
 * as the cached reward type. Init, splash loading and reward loading are each posted to
 * AsyncExecutor, so these methods return before the SDK work starts. Results arrive through
 * JgSplashListener and JgRewardListener. These either show the ad at once or, in FETCH_ONLY mode,
 * cache it via saveSplash or saveReward. A cached ad is later shown via showSplash or showReward.
 */
package com.zx.sdk.league.member;

import ad.config.AsyncExecutor;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.jiguang.jgssp.ADJgSdk;
import cn.jiguang.jgssp.ad.ADJgRewardVodAd;
import cn.jiguang.jgssp.ad.ADJgSplashAd;
import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgAdSize;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.entity.ADJgRewardExtra;
import cn.jiguang.jgssp.config.ADJgInitConfig;
import cn.jiguang.jgssp.util.ADJgAdUtil;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;

import ads.zx.base.RewardAdBase;
import ads.zx.base.SplashAdBase;

public class JgLeagueMember extends BaseLeagueMember<ADJgSplashAd, ADJgRewardVodAdInfo, Object> {
    @Override
    public String getName() {
        return "jg";
    }

    @Override
    public void onInit(Context context, String appId, boolean hasInit) {
        // hasInit is not checked, so every init3 posts a fresh SDK init with the latest app id.
        AsyncExecutor.post(() -> initSdk(context, appId));
    }

    private void initSdk(Context context, String appId) {
        // Each flag set on this builder is true, and the device IDs come from
        // JgDeviceInfoController, which supplies OAID and VAID from ZxSDK.
        ADJgInitConfig initConfig = new ADJgInitConfig.Builder()
                .appId(appId)
                .debug(ZxSDK.isDebug())
                .agreePrivacyStrategy(true)
                .isCanUseOaid(true)
                .isCanUseWifiState(true)
                .isCanUseLocation(true)
                .isCanUsePhoneState(true)
                .filterThirdQuestion(true)
                .isCanReadInstallList(true)
                .isCanUseReadWriteExternal(true)
                .setCustomDeviceInfoController(new JgDeviceInfoController(this))
                .build();
        ADJgSdk.getInstance().init(context, initConfig);
    }

    @Override
    public void onLoadSplash(AdInfo adInfo, ViewGroup container, String loadMode, String leaguePid, SplashAdBase listener) {
        AsyncExecutor.post(() -> loadSplashAd(container, listener, adInfo, loadMode));
    }

    private void loadSplashAd(ViewGroup container, SplashAdBase listener, AdInfo adInfo, String loadMode) {
        // The container's context is cast to Activity, and the ad size is taken from the
        // container's current width and height, which are 0 if it has not been laid out yet.
        final ADJgSplashAd ad = new ADJgSplashAd((Activity) container.getContext(), container);
        ad.setLocalExtraParams(new ADJgExtraParams.Builder()
                .adSize(new ADJgAdSize(container.getWidth(), container.getHeight()))
                .build());
        ad.setImmersive(false);
        ad.setListener(new JgSplashListener(this, listener, adInfo, loadMode, ad, container));
        // A loadMode other than these two leaves the ad configured but never loaded, so no
        // listener callback follows.
        switch (loadMode) {
            case "FETCH_ONLY":
                ad.loadOnly(adInfo.getMapPid());
                break;
            case "FETCH_AND_SHOW":
                ad.loadAd(adInfo.getMapPid());
                break;
        }
    }


    @Override
    public void onLoadReward(Activity activity, AdInfo adInfo, String loadMode, String leaguePid, RewardAdBase listener) {
        AsyncExecutor.post(() -> loadRewardAd(activity, loadMode, adInfo, listener));
    }

    private void loadRewardAd(Activity activity, String loadMode, AdInfo adInfo, RewardAdBase listener) {
        final ADJgRewardVodAd rewardVodAd = new ADJgRewardVodAd(activity);
        // The reward extra carries ZxSDK.getUserId() with the load, and the video plays with
        // sound.
        ADJgRewardExtra rewardExtra = new ADJgRewardExtra(ZxSDK.getUserId());
        ADJgExtraParams extraParams = new ADJgExtraParams.Builder()
                .rewardExtra(rewardExtra)
                .setVideoWithMute(false)
                .build();
        rewardVodAd.setLocalExtraParams(extraParams);
        rewardVodAd.setListener(new JgRewardListener(this, loadMode, adInfo, activity, listener));
        // Always a full load; JgRewardListener.onAdReceive decides from loadMode whether the
        // result is shown or cached.
        rewardVodAd.loadAd(adInfo.getMapPid());
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable ADJgRewardVodAdInfo cacheObject, RewardAdBase listener) {
        // A null cache object, meaning nothing was preloaded for this pid, makes showReward report
        // failure.
        if (cacheObject == null) return false;
        ADJgAdUtil.showRewardVodAdConvenient(activity, cacheObject);
        return true;
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable ADJgSplashAd cacheObject, SplashAdBase listener) {
        if (cacheObject == null) return false;
        cacheObject.showSplash();
        return true;
    }

    @Override
    public boolean isPreResReady(String adType, String leaguePid) {
        // The reward cache is checked by pid for any adType; a reward counts as ready only when it
        // is unshown, ready, unreleased and unexpired, and any SDK exception counts as not ready.
        // Only when no reward is cached for the pid does the base check run.
        ADJgRewardVodAdInfo rewardAd = getFilledRewardByPid(leaguePid);
        if (rewardAd != null) {
            try {
                return !rewardAd.hasShown() && rewardAd.isReady() && !rewardAd.isReleased() && !rewardAd.hasExpired();
            } catch (Exception e) {
                return false;
            }
        }
        return super.isPreResReady(adType, leaguePid);
    }
}
