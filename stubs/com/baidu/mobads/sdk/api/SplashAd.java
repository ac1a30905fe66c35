// Stand-in for the Baidu Mobads SDK: plain, lets the app's code run.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class SplashAd {
    private static final long SHOW_MILLIS = 3000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final SplashInteractionListener listener;
    private boolean loaded;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        handler.post(this::markLoaded);
    }

    public void loadAndShow(ViewGroup container) {
        handler.post(() -> {
            markLoaded();
            show(container);
        });
    }

    private void markLoaded() {
        loaded = true;
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    /** Puts a plain placeholder in the container, reports it presented, then dismissed. */
    public void show(ViewGroup container) {
        if (!loaded || container == null) {
            handler.post(() -> listener.onAdFailed("ad not loaded"));
            return;
        }
        View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(listener::onAdPresent);
        handler.postDelayed(listener::onAdDismissed, SHOW_MILLIS);
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
    }

    public void biddingFail(String reason, Map<String, Object> winInfo) {
    }
}
