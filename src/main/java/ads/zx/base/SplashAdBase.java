/*
 * Adapts the ZX SDK's splash-ad callbacks, which carry the league member and AdInfo, into
 * member-free abstract hooks for subclasses. Every callback logs the member name, appId and pid,
 * then calls its hook; click, exposure and load also report a splash stat. Exposure clears the
 * splash bidding for the pid and notifies an optional ExposeListener. The no-ad and preload-no-ad
 * paths also pass the error and AdInfo to optional error listeners.
 */
package ads.zx.base;

import ad.config.AdConfigManager;
import app.devtools.UiUtils;
import ad.config.AdLogger;
import ad.config.AdStatReporter;

import android.app.Activity;
import android.app.AlertDialog;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

public abstract class SplashAdBase implements SplashEventListener {


    //外部的
    private PreloadErrorListener mOnPreloadErrorListener;
    /**
     * Each listener stays null until its setter is called; every use checks for null, so each one
     * is optional.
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
    public void setOnShowErrorListener(ShowErrorListener showErrorListener) {
        this.mOnShowErrorListener = showErrorListener;
    }


    @Override
    public void onADClicked(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Splash广告onADClicked", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        AdStatReporter.report("splash", "click", adInfo, member);
        Activity activity = ZxSDK.activityRef.get();
        // A dialog appears only when the activity exists, is not destroyed and isWarningTip
        // approves the member. Every other case shows a toast with the same text, and onADClicked
        // runs after either branch.
        if(activity != null && !activity.isDestroyed() && AdConfigManager.isWarningTip(member)) {
            new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("该广告内容由【三方广告平台】提供!\n谨防诈骗！请勿轻易[充值，转账，下单]")
                .setPositiveButton("确定", null)
                .show();
        } else {
            UiUtils.showShortToast("该广告内容由【三方广告平台】提供!\n谨防诈骗！请勿轻易[充值，转账，下单]");
        }
        onADClicked();
    }



    @Override
    public void onADDismissed(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Splash广告onADDismissed", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        // Dismiss and present only log and relay; no stat is reported for them.
        onADDismissed();
    }

    @Override
    public void onADExposure(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Splash广告曝光", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        AdStatReporter.report("splash", "expose", adInfo, member);
        // Bidding is cleared under the splash key first. The subclass hook runs next, and the
        // external expose listener runs last.
        ZxSDK.clearBidding("splash", adInfo.getMapPid());
        onADExposure();
        if (onADExposeListener != null) {
            onADExposeListener.onADExpose();
        }
    }

    @Override
    public void onADLoaded(BaseLeagueMember<?, ?, ?> member, final long l, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Splash广告onADLoaded", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        AdStatReporter.report("splash", "loaded", adInfo, member);
        // The long value l is passed through unchanged, as is the one in onADTick.
        onADLoaded(l);
    }

    @Override
    public void onADPresent(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Splash广告onADPresent", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        onADPresent();
    }

    @Override
    public void onADTick(BaseLeagueMember<?, ?, ?> member, final long l, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Splash广告onADTick", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        // A log line is written on every tick before relaying.
        onADTick(l);
    }

    @Override
    public void onDownloadTipsDialogCancel(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Splash广告onDownloadTipsDialogCancel", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        // The three download-tips-dialog callbacks only log and relay; no stat is reported for
        // them.
        onDownloadTipsDialogCancel();
    }

    @Override
    public void onDownloadTipsDialogDismiss(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Splash广告onDownloadTipsDialogDismiss", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        onDownloadTipsDialogDismiss();
    }

    @Override
    public void onDownloadTipsDialogShow(BaseLeagueMember<?, ?, ?> member, final AdInfo adInfo) {
        AdLogger.info("联盟=" + member.getName(), "Splash广告onDownloadTipsDialogShow", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        onDownloadTipsDialogShow();
    }

    @Override
    public void onNoAD(BaseLeagueMember<?, ?, ?> member, final ZxError zxError, final AdInfo adInfo) {
        AdLogger.error("联盟=" + member.getName(), "Splash广告onNoAD error = " + zxError, "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        // The subclass hook runs first, then the show-error listener, which also gets the AdInfo.
        onNoAD(zxError);
        if (mOnShowErrorListener != null) {
            mOnShowErrorListener.onShowError(zxError, adInfo);
        }
    }

    @Override
    public void onPreLoadNoAD(BaseLeagueMember<?, ?, ?> member, final ZxError zxError, final AdInfo adInfo) {
        AdLogger.error("联盟=" + member.getName(), "Splash广告onPreLoadNoAD error = " + zxError, "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
        // Preload failures go to the preload-error listener, not to the show-error one that onNoAD
        // uses.
        onPreLoadNoAD(zxError);
        if (mOnPreloadErrorListener != null) {
            mOnPreloadErrorListener.onPreloadError(zxError, adInfo);
        }
    }



    public abstract void onADExposure();



    public abstract void onADClicked();

    public abstract void onADLoaded(final long l);


    public abstract void onADPresent();
    public abstract void onADDismissed();

    public abstract void onADTick(final long l);



    @Override
    public abstract void onNoAD(ZxError zxError);


    public abstract void onPreLoadNoAD(ZxError zxError);

    public abstract void onDownloadTipsDialogShow();

    public abstract void onDownloadTipsDialogCancel();
    public abstract void onDownloadTipsDialogDismiss();

}
