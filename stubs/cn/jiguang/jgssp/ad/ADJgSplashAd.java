// Stand-in for the JG (jgssp) ad SDK: plain, lets the app's code run.
package cn.jiguang.jgssp.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;

public class ADJgSplashAd {
    private static final long SHOW_MILLIS = 3000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final ViewGroup container;
    private ADJgExtraParams extraParams;
    private boolean immersive;
    private ADJgSplashAdListener listener;
    private ADJgAdInfo info;

    public ADJgSplashAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void setLocalExtraParams(ADJgExtraParams extraParams) {
        this.extraParams = extraParams;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    public void setListener(ADJgSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadOnly(String posId) {
        handler.post(() -> receive(posId));
    }

    public void loadAd(String posId) {
        handler.post(() -> {
            receive(posId);
            showSplash();
        });
    }

    private void receive(String posId) {
        info = new ADJgAdInfo(posId);
        if (listener != null) {
            listener.onAdReceive(info);
        }
    }

    /** Puts a plain placeholder in the container, then reports exposure, a tick and the close. */
    public void showSplash() {
        if (listener == null) {
            return;
        }
        if (info == null || container == null) {
            handler.post(() -> listener.onAdFailed(new ADJgError(-1, "ad not loaded")));
            return;
        }
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(() -> {
            listener.onAdExpose(info);
            listener.onADTick(SHOW_MILLIS);
        });
        handler.postDelayed(() -> listener.onAdClose(info), SHOW_MILLIS);
    }
}
