// Stand-in for LightCompressor: no transcoder here, so the video is written to the destination unchanged.
package com.abedelazizshe.lightcompressorlibrary.config;

import com.abedelazizshe.lightcompressorlibrary.VideoQuality;

public class Configuration {
    private final VideoQuality quality;
    private final Integer frameRate;
    private final boolean isMinBitRateEnabled;
    private final Integer videoBitrate;

    public Configuration(VideoQuality quality, Integer frameRate, boolean isMinBitRateEnabled, Integer videoBitrate) {
        this.quality = quality;
        this.frameRate = frameRate;
        this.isMinBitRateEnabled = isMinBitRateEnabled;
        this.videoBitrate = videoBitrate;
    }

    public VideoQuality getQuality() {
        return quality;
    }

    public Integer getFrameRate() {
        return frameRate;
    }

    public boolean isMinBitRateEnabled() {
        return isMinBitRateEnabled;
    }

    public Integer getVideoBitrate() {
        return videoBitrate;
    }
}
