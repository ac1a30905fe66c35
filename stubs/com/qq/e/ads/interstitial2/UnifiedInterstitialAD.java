// Stand-in for the GDT ad SDK: plain, lets the app's code run.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

public class UnifiedInterstitialAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean video;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (listener != null) {
                listener.onADReceive();
            }
        });
    }

    public void loadFullScreenAD() {
        video = true;
        handler.post(() -> {
            if (listener != null) {
                listener.onADReceive();
                listener.onVideoCached();
            }
        });
    }

    public void show() {
        showPlain();
    }

    public void show(Activity activity) {
        showPlain();
    }

    public void showFullScreenAD(Activity activity) {
        showPlain();
    }

    /** Shows nothing real: reports opened and exposed, plays the plain video through, then closes. */
    private void showPlain() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onADOpened();
            listener.onADExposure();
            if (video && mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            listener.onADClosed();
        });
    }

    public void close() {
    }

    public void destroy() {
        listener = null;
        mediaListener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
