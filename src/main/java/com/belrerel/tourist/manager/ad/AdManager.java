/*
 * Wraps the ZxSDK calls for splash, reward, banner, news and short-video ads, reading each
 * placement id from string resources. Reward ads go through ZxRewardListener. While it preloads,
 * the static preloading flag makes preloadAndShowReward and showReward refuse with a tip. Once
 * loaded, the listener clears the flag and, unless it is preload-only, calls showReward. On reward
 * it posts its event code with the reward data on EventBus. The splash flow preloads and then
 * shows after the configured delay if the activity still exists, passing exposure and dismissal to
 * PrivacyConfirm. The short-video page listener submits the pending energy task when DebugHelper's
 * countdown reaches zero.
 */
package com.belrerel.tourist.manager.ad;

import ad.config.AdConfigManager;

import ad.config.AsyncExecutor;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cchao.simplelib.AppContext;
import com.cchao.simplelib.ui.activity.BaseActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.EnergyTaskHelper;
import com.belrerel.tourist.utils.ToastUtils2;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.view.widget.BaseNewsAdView;

import java.util.Map;

import app.devtools.EventBus;
import app.devtools.Logger;
import app.devtools.UiUtils;
import app.privacy.PrivacyConfirm;

import ads.zx.base.BannerAdListener;
import ads.zx.base.RewardAdBase;
import ads.zx.base.ContentPageListener;
import ads.zx.base.SplashAdBase;

/**
 * 广告处理管理
 */
public class AdManager {
    /**
     * Changed only from reward listener callbacks, not by callers; while true, every new reward
     * request is refused with a tip.
     */
    private static boolean preloading;

    public enum State {
        SHOWN,
        DISMISSED,
        COMPLETE
    }

    public static Fragment getShortVideoFragment() {
        // The one-element array lets the anonymous listener reach the fragment, which is assigned
        // only after getShortVideoFragment returns, so the callback needs it set before it fires.
        final Fragment[] fragment = new Fragment[1];
        fragment[0] = ZxSDK.getShortVideoFragment(
                AppContext.getContext().getString(R.string.short_video_pid),
                new ContentPageListener() {

                    @Override
                    public void onPageEnter() {
                        // Counts down on every page entry. The task is submitted only on the entry
                        // that brings the count to exactly 0; later entries take it below 0 and
                        // submit nothing. The cast requires the host activity to be a
                        // BaseActivity.
                        DebugHelper.pageEnterCountdown--;
                        Logger.debug("ksContentPage onPageEnter " + DebugHelper.pageEnterCountdown);
                        if (DebugHelper.pageEnterCountdown == 0) {
                            EnergyTaskHelper.submitTask((BaseActivity) fragment[0].getActivity());
                        }
                    }

                    @Override
                    public void onPageResume() {
                    }

                    @Override
                    public void onPageLeave() {
                    }

                    @Override
                    public void onPagePause() {
                    }
                });
        return fragment[0];
    }

    public static void preloadAndShowSplash(final Activity activity, final ViewGroup container) {
        final String pid = activity.getString(R.string.splash_pid);

        SplashAdBase listener = new SplashAdBase() {
            @Override
            public void onPreloading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onNoAD(ZxError error) {
                // Only the two listed codes are acted on; any other error code is ignored.
                switch (error.getErrorCode()) {
                    case "999400":
                        EventBus.getInstance().post(980);
                        break;
                    case "999401":
                        UiUtils.showShortToast("广告加载错误，请检查配置！");
                        break;
                }
            }

            @Override
            public void onPreLoadNoAD(ZxError error) {

            }

            @Override
            public void onADLoaded(long l) {

            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADExposure() {
                PrivacyConfirm.setState(State.SHOWN);
            }

            @Override
            public void onADTick(long millisUntilFinished) {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADDismissed() {
                PrivacyConfirm.setState(State.DISMISSED);
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        };

        ZxSDK.preloadAd(activity, "splash", pid, container, listener);

        // Converts configured seconds to milliseconds; e.g. 3.5 gives 3500 ms, and the long cast
        // drops any fraction of a millisecond.
        AsyncExecutor.postDelayed(
                (long) (AdConfigManager.getSplashLoadingSeconds() * 1000),
                () -> {
                    // If the activity was destroyed during the wait, the show step is skipped;
                    // otherwise the same listener instance handles the show callbacks.
                    if (activity.isDestroyed()) {
                        return;
                    }
                    ZxSDK.showTargetAndBidding(activity, pid, "splash", container, listener);
                });
    }

    public static void setPreloading(boolean preloading) {
        AdManager.preloading = preloading;
    }

    public static void destroyBanner(Activity activity) {
        ZxSDK.destroyAllBanners(activity);
    }

    public static BaseNewsAdView getNewsView(Context context) {
        String newsPid = AppContext.getContext().getString(R.string.news_pid);
        return ZxSDK.getNewsView(context, newsPid);

    }

    /**
     * The listener is marked preload-only: it toggles the preloading flag but never shows the ad
     * and ignores no-ad errors.
     */
    public static void preloadRewardOnly(Activity activity, int eventCode) {
        ZxSDK.preloadAd(activity,
                "reward",
                activity.getString(R.string.reward_pid),
                null,
                new ZxRewardListener(activity, eventCode, true));
    }

    /**
     * Preloads with a showing listener; its onLoaded clears the flag and then calls showReward,
     * which therefore passes the check below.
     */
    public static void preloadAndShowReward(Activity activity, int eventCode) {
        if (preloading) {
            ToastUtils2.showTip(activity, "广告资源还在准备中,请稍后重试!");
        } else {
            ToastUtils2.showTip(activity, "开始准备广告资源");
            ZxSDK.preloadAd(activity,
                    "reward",
                    activity.getString(R.string.reward_pid),
                    null,
                    new ZxRewardListener(activity, eventCode, false));
        }

    }

    public static void showReward(Activity activity, int eventCode) {
        if (preloading) {
            ToastUtils2.showTip(activity, "广告资源还在准备中,请稍后重试!");
        } else {
            ToastUtils2.showTip(activity, "开始加载广告");
            // A new listener with the same event code is made for the show step, and it is not
            // preload-only.
            ZxSDK.showTargetAndBidding(activity,
                    activity.getString(R.string.reward_pid),
                    "reward",
                    null,
                    new ZxRewardListener(activity, eventCode, false));
        }
    }

    public static void showBanner(final Activity activity, ViewGroup container) {
        // Every banner callback is left empty, so load failures and clicks have no effect here.
        ZxSDK.showBannerFallback(activity, activity.getString(R.string.user_info_banner_pid), container, new BannerAdListener() {
            @Override
            public void onAdSwitch() {

            }

            @Override
            public void onAdReady(Object o) {

            }

            @Override
            public void onAdShow(Object o) {

            }

            @Override
            public void onAdFailed(ZxError zxError) {

            }

            @Override
            public void onAdClick(Object o) {

            }

            @Override
            public void onAdClose(Object o) {

            }

            @Override
            public void onPreloading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onNoAD(ZxError error) {

            }
        });
    }

    /**
     * 奖励广告监听
     */
    public static class ZxRewardListener extends RewardAdBase {
        private final int eventCode;
        private final Activity mActivity;
        private final boolean preLoadOnly;

        /**
         * eventCode is the EventBus code posted on reward; preLoadOnly stops the automatic show
         * and the error handling.
         */
        public ZxRewardListener(Activity activity, int eventCode, boolean preLoadOnly) {
            this.eventCode = eventCode;
            this.mActivity = activity;
            this.preLoadOnly = preLoadOnly;
        }

        @Override
        public void onPreloading() {
            setPreloading(true);
        }

        @Override
        public void onLoaded() {
            // Must come before showReward, otherwise showReward would still see preloading as true
            // and refuse.
            setPreloading(false);
            if (!preLoadOnly) {
                showReward(mActivity, eventCode);
            }
        }

        @Override
        public void onNoAD(ZxError error) {
            // Cleared first, so a missing ad never leaves reward requests blocked, even for
            // preload-only listeners.
            setPreloading(false);
            if (preLoadOnly) {
                return;
            }
            switch (error.getErrorCode()) {
                case "999400":
                    EventBus.getInstance().post(980);
                    break;
                case "999401":
                    UiUtils.showShortToast("广告加载错误，请检查配置！");
                    break;
            }
        }

        @Override
        public void onADLoad() {

        }

        @Override
        public void onVideoCached() {

        }

        @Override
        public void onADExpose() {

        }

        @Override
        public void onADClick() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onADClose() {

        }

        @Override
        public void onReward(@NonNull Map<String, Object> map) {
            // Listeners registered for eventCode, e.g. 2100 from EnergyTaskHelper, receive the
            // SDK's reward map as the event data.
            EventBus.getInstance().postWithData(eventCode, map);
        }

        @Override
        public void onAdSkip(float rate) {

        }

        @Override
        public void onVideoPlayError(ZxError zxError) {
            UiUtils.showShortToast("激励视频广告播放出错,请重试");
        }

        @Override
        public void onPreLoadADError(ZxError zxError) {
            // A failed preload also clears the flag, so later reward requests are not refused.
            setPreloading(false);
        }

        @Override
        public void onRewardStepVerify(int i, int i1) {

        }
    }


}
