package com.zx.sdk.model;

/**
 * A loaded ad ready to show with its price (cpm); sorts highest cpm first.
 */
public class ReadyAdPosition implements Comparable<ReadyAdPosition> {
    private final AdInfo adInfo;
    private final int cpm;

    private ReadyAdPosition(AdInfo adInfo, int cpm) {
        this.adInfo = adInfo;
        this.cpm = cpm;
    }

    public static ReadyAdPosition of(AdInfo adInfo, int cpm) {
        return new ReadyAdPosition(adInfo, cpm);
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public int getCpm() {
        return cpm;
    }

    public String getLeague() {
        return adInfo.getLeague();
    }

    public String getMapPid() {
        return adInfo.getMapPid();
    }

    @Override
    public int compareTo(ReadyAdPosition other) {
        return Integer.compare(other.cpm, cpm);
    }
}
