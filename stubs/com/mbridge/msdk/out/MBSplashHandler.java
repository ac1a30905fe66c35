// Stand-in for the Mintegral ad SDK: plain, lets the app's code run.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class MBSplashHandler {
    private static final long SHOW_MILLIS = 3000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean loaded;

    public MBSplashHandler(Activity activity, String placementId, String unitId) {
        this.activity = activity;
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public void preLoad() {
        handler.post(this::markLoaded);
    }

    public void loadAndShow(ViewGroup container) {
        handler.post(() -> {
            markLoaded();
            show(container);
        });
    }

    public void loadAndShowByToken(String token, ViewGroup container) {
        loadAndShow(container);
    }

    /** Puts a plain placeholder in the container, then reports shown, a tick and dismissal. */
    public void show(ViewGroup container) {
        if (showListener == null) {
            return;
        }
        if (!loaded || container == null) {
            handler.post(() -> showListener.onShowFailed(ids, "not loaded"));
            return;
        }
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(() -> {
            if (showListener != null) {
                showListener.onShowSuccessed(ids);
                showListener.onAdTick(ids, SHOW_MILLIS);
            }
        });
        handler.postDelayed(() -> {
            if (showListener != null) {
                showListener.onDismiss(ids, 2);
            }
        }, SHOW_MILLIS);
    }

    private void markLoaded() {
        loaded = true;
        if (loadListener != null) {
            loadListener.onLoadSuccessed(ids, 1);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        loadListener = null;
        showListener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
