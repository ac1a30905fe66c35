/*
 * Forwards ADJg splash callbacks to the SDK's SplashAdBase listener, with one instance per load.
 * It holds the ad and its container, so that in FETCH_ONLY mode a received splash can be cached
 * through saveSplash. saveSplash drops the splash if the container is no longer visible.
 */
package com.zx.sdk.league.member;

import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.ADJgSplashAd;
import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import ads.zx.base.SplashAdBase;

public class JgSplashListener implements ADJgSplashAdListener {
    private final JgLeagueMember member;
    private final SplashAdBase listener;
    private final AdInfo adInfo;
    private final String loadMode;
    private final ADJgSplashAd ad;
    private final ViewGroup container;

    public JgSplashListener(JgLeagueMember member, SplashAdBase listener, AdInfo adInfo, String loadMode, ADJgSplashAd ad, ViewGroup container) {
        this.member = member;
        this.listener = listener;
        this.adInfo = adInfo;
        this.loadMode = loadMode;
        this.ad = ad;
        this.container = container;
    }

    @Override
    public void onADTick(long l) {
        listener.onADTick(member, l, adInfo);
    }

    @Override
    public void onAdClick(ADJgAdInfo adJgAdInfo) {
        listener.onADClicked(member, adInfo);
    }

    @Override
    public void onAdClose(ADJgAdInfo adJgAdInfo) {
        listener.onADDismissed(member, adInfo);
    }

    @Override
    public void onAdExpose(ADJgAdInfo adJgAdInfo) {
        listener.onADExposure(member, adInfo);
    }

    @Override
    public void onAdFailed(ADJgError adJgError) {
        // Preload failures go to onPreLoadNoAD rather than onNoAD; a loadMode other than these two
        // reports nothing.
        switch (loadMode) {
            case "FETCH_AND_SHOW":
                listener.onNoAD(member, new ZxError(String.valueOf(adJgError.getCode()), adJgError.getError()), adInfo);
                break;
            case "FETCH_ONLY":
                listener.onPreLoadNoAD(member, new ZxError(String.valueOf(adJgError.getCode()), adJgError.getError()), adInfo);
                break;
        }
    }

    @Override
    public void onAdReceive(ADJgAdInfo adJgAdInfo) {
        // onADLoaded is called before saveSplash, so in FETCH_ONLY the splash enters splashMap
        // only after the listener returns; 0 is passed as the second argument.
        listener.onADLoaded(member, 0L, adInfo);
        if ("FETCH_ONLY".equals(loadMode)) {
            member.saveSplash(adInfo.getMapPid(), ad, container);
        }
    }

    /**
     * Skip and reward events are received but not forwarded to the listener.
     */
    @Override
    public void onAdSkip(ADJgAdInfo adJgAdInfo) {

    }

    @Override
    public void onReward(ADJgAdInfo adJgAdInfo) {

    }
}
