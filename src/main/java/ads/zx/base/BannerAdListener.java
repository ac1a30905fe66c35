package ads.zx.base;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import ad.config.AdLogger;

/**
 * Banner ad events: the members report them with their league and ad, the app overrides the
 * short hooks. A failed banner goes on to the SDK's show-error listener (next source).
 */
public abstract class BannerAdListener implements PreloadCallback {
    private ExposeListener exposeListener;
    private ShowErrorListener showErrorListener;

    @Override
    public void setOnADExposeListener(ExposeListener listener) {
        this.exposeListener = listener;
    }

    @Override
    public void setOnShowErrorListener(ShowErrorListener listener) {
        this.showErrorListener = listener;
    }

    /** Banners are not preloaded, so no preload error is reported. */
    @Override
    public void setOnPreloadErrorListener(PreloadErrorListener listener) {
    }

    public void onAdSwitch(BaseLeagueMember<?, ?, ?> member, AdInfo adInfo) {
        onAdSwitch();
    }

    public void onAdReady(Object ad, BaseLeagueMember<?, ?, ?> member, AdInfo adInfo) {
        onAdReady(ad);
    }

    public void onAdShow(Object ad, BaseLeagueMember<?, ?, ?> member, AdInfo adInfo) {
        onAdShow(ad);
        if (exposeListener != null) {
            exposeListener.onADExpose();
        }
    }

    public void onAdFailed(ZxError error, BaseLeagueMember<?, ?, ?> member, AdInfo adInfo) {
        AdLogger.error("联盟=" + member.getName(), "Banner广告onAdFailed error = " + error);
        onAdFailed(error);
        if (showErrorListener != null) {
            showErrorListener.onShowError(error, adInfo);
        }
    }

    public void onAdClick(Object ad, BaseLeagueMember<?, ?, ?> member, AdInfo adInfo) {
        onAdClick(ad);
    }

    public void onAdClose(Object ad, BaseLeagueMember<?, ?, ?> member, AdInfo adInfo) {
        onAdClose(ad);
    }

    public abstract void onAdSwitch();

    public abstract void onAdReady(Object ad);

    public abstract void onAdShow(Object ad);

    public abstract void onAdFailed(ZxError error);

    public abstract void onAdClick(Object ad);

    public abstract void onAdClose(Object ad);
}
