/*
 * Adapts the ZX SDK's reward-video callbacks, which carry the league member and AdInfo, into
 * member-free abstract hooks that subclasses implement. Each callback logs the member name, appId
 * and pid, then calls the matching hook; click, expose, load and reward also report a stat.
 * Exposure clears the reward bidding for the pid. The expose, no-ad and preload-error paths also
 * notify the optional listeners set through the three setters. A click shows an anti-fraud warning
 * before its hook runs.
 */
package ads.zx.base;

import ad.config.AdConfigManager;
import app.devtools.UiUtils;
import ad.config.AdLogger;
import ad.config.AdStatReporter;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.NonNull;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import java.util.Map;

/**
 * 激励视频广告回调的基类，用于把广告的回调接口集中管理
 */
public abstract class RewardAdBase implements RewardEventListener {
    //外部的
    private PreloadErrorListener mOnPreloadErrorListener;
    /**
     * These three listeners stay null until their setter is called, and every use checks for null,
     * so leaving any of them unset is allowed.
     */
    private ShowErrorListener mOnShowErrorListener;
    private ExposeListener onADExposeListener;

    @Override
    public void setOnADExposeListener(ExposeListener onADExposeListener) {
        this.onADExposeListener = onADExposeListener;

    }

    @Override
    public void setOnPreloadErrorListener(PreloadErrorListener onPreloadErrorListener) {
        this.mOnPreloadErrorListener = onPreloadErrorListener;

    }

    @Override
    public void setOnShowErrorListener(ShowErrorListener onShowErrorListener) {
        this.mOnShowErrorListener = onShowErrorListener;
    }
    @Override
    public void onADClick(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Reward广告", "onADClick", " appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        AdStatReporter.report("reward", "click", adInfo, member);
        Activity activity = ZxSDK.activityRef.get();
        // The dialog needs a live activity, and AdConfigManager.isWarningTip must approve this
        // member. A missing or destroyed activity, or a member without the tip, falls back to a
        // toast with the same text.
        if(activity != null && !activity.isDestroyed() && AdConfigManager.isWarningTip(member)) {
            // A null button listener means pressing the button only closes the dialog.
            new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("该广告内容由【三方广告平台】提供!\n谨防诈骗！请勿轻易[充值，转账，下单]")
                .setPositiveButton("确定", null)
                .show();
        } else {
            UiUtils.showShortToast("该广告内容由【三方广告平台】提供!\n谨防诈骗！请勿轻易[充值，转账，下单]");
        }
        // The subclass hook runs after the warning in both branches.
        this.onADClick();
    }


    @Override
    public void onADClose(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Reward广告onADClose", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        // Close, skip, cached, complete and play-error callbacks only log and relay; no stat is
        // reported for them.
        onADClose();
    }

    @Override
    public void onADExpose(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Reward广告", "onADExpose", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        AdStatReporter.report("reward", "expose", adInfo, member);
        // Bidding is cleared under the reward key for this pid first. The subclass hook runs next,
        // and the external expose listener runs last.
        ZxSDK.clearBidding("reward", adInfo.getMapPid());
        onADExpose();
        if (onADExposeListener != null) {
            onADExposeListener.onADExpose();
        }
    }


    @Override
    public void onADLoad(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Reward广告" , "onADLoad" , "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        AdStatReporter.report("reward", "loaded", adInfo, member);
        onADLoad();
    }



    @Override
    public void onNoAD(BaseLeagueMember<?, ?, ?> member, final ZxError zxError, final AdInfo adInfo) {
        AdLogger.error("联盟=" + member.getName(), "Reward广告" , "onNoAD error = " + zxError, "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        // The subclass hook runs first; the show-error listener then also receives the AdInfo,
        // which the hook does not.
        onNoAD(zxError);
        if (mOnShowErrorListener != null) {
            mOnShowErrorListener.onShowError(zxError, adInfo);
        }
    }

    @Override
    public void onAdSkip(BaseLeagueMember<?, ?, ?> member, final float v, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Reward广告", "onAdSkip", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        onAdSkip(v);
    }


    @Override
    public void onVideoCached(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Reward广告" , "onVideoCached" , "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        onVideoCached();
    }

    @Override
    public void onVideoComplete(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Reward广告" , "onVideoComplete" , "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        onVideoComplete();
    }

    @Override
    public void onVideoPlayError(BaseLeagueMember<?, ?, ?> member, final ZxError zxError, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Reward广告" , "onVideoPlayError  error = " + zxError, "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        onVideoPlayError(zxError);
    }

    @Override
    public void onPreLoadADError(BaseLeagueMember<?, ?, ?> member, final ZxError zxError, final AdInfo adInfo) {
        AdLogger.error("联盟=" + member.getName(), "Reward广告" , "onPreLoadADError  error = " + zxError, "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        // Same order as onNoAD, but the error goes to the preload-error listener instead of the
        // show-error one.
        onPreLoadADError(zxError);
        if (mOnPreloadErrorListener != null) {
            mOnPreloadErrorListener.onPreloadError(zxError, adInfo);
        }
    }

    @Override
    public void onRewardStepVerify(BaseLeagueMember<?, ?, ?> member, int rewardType, int rewardAmount, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Reward广告" , "onRewardStepVerify" , "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        // rewardType and rewardAmount are forwarded unchanged, and unlike onReward no stat is
        // reported for this step.
        onRewardStepVerify(rewardType, rewardAmount);
    }

    @Override
    public void onReward(BaseLeagueMember<?, ?, ?> member, @NonNull Map<String, Object> map, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Reward广告" , "onReward" , "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        // The reward stat is reported before the subclass hook sees the reward map.
        AdStatReporter.report("reward", "reward", adInfo, member);
        onReward(map);
    }




    public abstract void onADExpose();

    public abstract void onADLoad();





    public abstract void onADClick();

    public abstract void onADClose();

    public abstract void onVideoCached();

    public abstract void onVideoComplete();

    @Override
    public abstract void onNoAD(ZxError zxError);

    public abstract void onReward(@NonNull Map<String, Object> map);

    public abstract void onAdSkip(float v);

    public abstract void onRewardStepVerify(int rewardType, int rewardAmount);

    public abstract void onPreLoadADError(ZxError zxError);


    public abstract void onVideoPlayError(ZxError zxError);

}
