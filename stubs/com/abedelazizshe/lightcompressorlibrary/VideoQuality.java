// Stand-in for LightCompressor: no transcoder here, so the video is written to the destination unchanged.
package com.abedelazizshe.lightcompressorlibrary;

public enum VideoQuality {
    VERY_HIGH,
    HIGH,
    MEDIUM,
    LOW,
    VERY_LOW
}
