/*
 * Forwards ADJg reward-video callbacks to the SDK's RewardAdBase listener, passing the owning
 * member and AdInfo with each call. One instance is created per load. Its loadMode decides whether
 * a received ad is shown at once or cached on the member. It also decides whether a failure is
 * reported as no-ad or as a preload error.
 */
package com.zx.sdk.league.member;

import android.app.Activity;

import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgRewardVodAdListener;
import cn.jiguang.jgssp.util.ADJgAdUtil;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import java.util.Collections;

import ads.zx.base.RewardAdBase;

public class JgRewardListener implements ADJgRewardVodAdListener {
    private final JgLeagueMember member;
    private final String loadMode;
    private final AdInfo adInfo;
    private final android.app.Activity activity;
    private final RewardAdBase listener;

    public JgRewardListener(JgLeagueMember member, String loadMode, AdInfo adInfo, Activity activity, RewardAdBase listener) {
        this.member = member;
        this.loadMode = loadMode;
        this.adInfo = adInfo;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdClick(ADJgRewardVodAdInfo adJgRewardVodAdInfo) {
        listener.onADClick(member, adInfo);
    }

    @Override
    public void onAdClose(ADJgRewardVodAdInfo adJgRewardVodAdInfo) {
        listener.onADClose(member, adInfo);
    }

    @Override
    public void onAdExpose(ADJgRewardVodAdInfo adJgRewardVodAdInfo) {
        listener.onADExpose(member, adInfo);
    }

    @Override
    public void onAdFailed(ADJgError error) {
        // When error is null, the listener gets code "-1" with the default message.
        int code = -1;
        String message = "加载失败";
        if (error != null) {
            code = error.getCode();
            message = error.getError();
        }
        // A loadMode other than these two reports the failure nowhere.
        switch (loadMode) {
            case "FETCH_AND_SHOW":
                listener.onNoAD(member, new ZxError(String.valueOf(code), message), adInfo);
                break;
            case "FETCH_ONLY":
                listener.onPreLoadADError(member, new ZxError(String.valueOf(code), message), adInfo);
                break;
        }
    }

    @Override
    public void onAdReceive(ADJgRewardVodAdInfo adJgRewardVodAdInfo) {
        switch (loadMode) {
            case "FETCH_AND_SHOW":
                ADJgAdUtil.showRewardVodAdConvenient(activity, adJgRewardVodAdInfo);
                break;
            case "FETCH_ONLY":
                member.saveReward(adInfo.getMapPid(), adJgRewardVodAdInfo);
                break;
        }
        // onADLoad fires after the show or cache step in both modes, so in FETCH_ONLY the ad is
        // already in rewardMap when the listener hears of it.
        listener.onADLoad(member, adInfo);
    }

    @Override
    public void onReward(ADJgRewardVodAdInfo adJgRewardVodAdInfo) {
        // The SDK's reward object is not forwarded; listeners always receive an empty extras map.
        listener.onReward(member, Collections.emptyMap(), adInfo);
    }

    @Override
    public void onVideoCache(ADJgRewardVodAdInfo adJgRewardVodAdInfo) {
        listener.onVideoCached(member, adInfo);
    }

    @Override
    public void onVideoComplete(ADJgRewardVodAdInfo adJgRewardVodAdInfo) {
        listener.onVideoComplete(member, adInfo);
    }

    @Override
    public void onVideoError(ADJgRewardVodAdInfo adJgRewardVodAdInfo, ADJgError adJgError) {
        listener.onVideoPlayError(member, new ZxError("" + adJgError.getCode(), adJgError.getError()), adInfo);
    }
}
