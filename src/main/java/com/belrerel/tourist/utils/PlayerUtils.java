package com.belrerel.tourist.utils;

import android.view.View;
import android.view.ViewGroup;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Helpers for the short video player.
 */
public class PlayerUtils {

    /** Detaches the view from its parent so it can be added to another item. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Pauses a playing video, else starts or resumes it. */
    public static void togglePlay(VideoView videoView) {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }
}
