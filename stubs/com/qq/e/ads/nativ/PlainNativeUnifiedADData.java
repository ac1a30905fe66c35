// Stand-in for the GDT ad SDK: plain, lets the app's code run.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.List;

/** A loaded native ad with no material: binding puts a plain placeholder in the container and reports exposure. */
class PlainNativeUnifiedADData implements NativeUnifiedADData {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeADEventListener eventListener;

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getImgUrl() {
        return "";
    }

    @Override
    public List<String> getImgList() {
        return Collections.emptyList();
    }

    @Override
    public boolean isAppAd() {
        return false;
    }

    @Override
    public int getAdPatternType() {
        return 1;
    }

    @Override
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.LTGRAY);
        container.addView(placeholder, params != null ? params : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        handler.post(() -> {
            if (eventListener != null) {
                eventListener.onADExposed();
            }
        });
    }

    @Override
    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    @Override
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
    }

    @Override
    public void preloadVideo(VideoPreloadListener listener) {
        handler.post(listener::onVideoCached);
    }

    @Override
    public void onVideoADExposured(View view) {
    }

    @Override
    public int getVideoCurrentPosition() {
        return 0;
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public void startVideo() {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public void stopVideo() {
    }

    @Override
    public void setVideoMute(boolean mute) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        eventListener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
