package com.zx.sdk.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad server's config: positions by id and the tuning values (numbers sent as text).
 */
public class Config {
    private Map<String, Position> positions = new HashMap<>();
    private String event_sample_rate;
    private float usdcny;
    private String frozenFactor;
    private String maxFrozenHour;
    private String clusterCount;
    private String clusterInterval;
    private String frozenSec;
    private String rewardPidIgnorePrice;
    private String splashPidIgnorePrice;
    private String splashLoadingSec;
    private List<String> warningTips = new ArrayList<>();

    public Map<String, Position> getPositions() {
        return positions;
    }

    public String getEvent_sample_rate() {
        return event_sample_rate;
    }

    public float getUsdcny() {
        return usdcny;
    }

    public String getFrozenFactor() {
        return frozenFactor;
    }

    public String getMaxFrozenHour() {
        return maxFrozenHour;
    }

    public String getClusterCount() {
        return clusterCount;
    }

    public String getClusterInterval() {
        return clusterInterval;
    }

    public String getFrozenSec() {
        return frozenSec;
    }

    public String getRewardPidIgnorePrice() {
        return rewardPidIgnorePrice;
    }

    public String getSplashPidIgnorePrice() {
        return splashPidIgnorePrice;
    }

    public String getSplashLoadingSec() {
        return splashLoadingSec;
    }

    public List<String> getWarningTips() {
        return warningTips == null ? new ArrayList<>() : warningTips;
    }
}
