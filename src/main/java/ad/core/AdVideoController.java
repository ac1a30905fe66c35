/*
 * Contract for driving an ad's video. A listener is attached to a MediaADView, with or without
 * AdVideoParams, and playback is started, paused, resumed, stopped and muted. Position, duration,
 * readiness, exposure and clickability can be queried.
 */
package ad.core;

import android.view.View;

import com.ellaza.ads.c.media.MediaADView;

import ad.video.VideoAdListener;

public interface AdVideoController {
    void setVideoListener(MediaADView mediaADView, VideoAdListener videoAdListener);

    void pauseVideo();

    int getVideoCurrentPosition();

    int getVideoDuration();

    void bindView(View view);

    void resumeVideo();

    boolean isVideoReady();

    void setVideoListenerWithState(MediaADView mediaADView, AdVideoParams adVideoParams, VideoAdListener videoAdListener);

    void setVideoMute(boolean mute);

    void startVideo();

    void stopVideo();

    boolean isExposed();
    boolean isClickable();
}
