package com.zx.sdk.league.member;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import ad.config.AdLogger;
import ads.zx.base.RewardAdBase;
import ads.zx.base.SplashAdBase;

/**
 * A league whose ad SDK this build does not include: every load reports no fill, so the
 * aggregator goes on with the other leagues.
 */
public abstract class UnbundledLeagueMember extends BaseLeagueMember<Object, Object, Object> {
    public static final String NO_SDK = "999404";

    private ZxError noSdk() {
        return new ZxError(NO_SDK, getName() + " SDK not bundled");
    }

    @Override
    public void onInit(Context context, String appId, boolean hasInit) {
        AdLogger.log("联盟=" + getName(), "SDK not bundled, appId=" + appId);
    }

    @Override
    public void onLoadSplash(AdInfo adInfo, ViewGroup container, String loadMode, String id, SplashAdBase listener) {
        if (ZxSDK.FETCH_ONLY.equals(loadMode)) {
            listener.onPreLoadNoAD(this, noSdk(), adInfo);
        } else {
            listener.onNoAD(this, noSdk(), adInfo);
        }
    }

    @Override
    public void onLoadReward(Activity activity, AdInfo adInfo, String loadMode, String id, RewardAdBase listener) {
        if (ZxSDK.FETCH_ONLY.equals(loadMode)) {
            listener.onPreLoadADError(this, noSdk(), adInfo);
        } else {
            listener.onNoAD(this, noSdk(), adInfo);
        }
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable Object cacheObject, RewardAdBase listener) {
        return false;
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable Object cacheObject, SplashAdBase listener) {
        return false;
    }
}
