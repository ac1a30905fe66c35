/*
 * Video controller for ads that have no video. Each control call does nothing and each query
 * returns zero or false, while lifecycle handling comes from LifecycleAdView.
 */
package ad.core;

import android.view.View;

import com.ellaza.ads.c.media.MediaADView;

import com.ellaza.ads.base.lifecycle.LifecycleAdView;

import ad.video.VideoAdListener;

public class NoOpAdVideoController extends LifecycleAdView implements AdVideoController {
    @Override
    public void setVideoListener(MediaADView mediaADView, VideoAdListener videoAdListener) {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public int getVideoCurrentPosition() {
        // Position and duration are both zero, so any progress ratio computed from them must guard
        // against division by zero.
        return 0;
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public boolean isVideoReady() {
        return false;
    }

    @Override
    public void setVideoListenerWithState(MediaADView mediaADView, AdVideoParams adVideoParams, VideoAdListener videoAdListener) {
    }

    @Override
    public void setVideoMute(boolean mute) {
    }

    @Override
    public void startVideo() {
    }

    @Override
    public void stopVideo() {
    }

    /**
     * Exposure and clickability both return false, so this controller never reports an exposed or
     * clickable ad.
     */
    @Override
    public boolean isExposed() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
