package com.zx.sdk.model;

import java.util.ArrayList;

/**
 * An ad position's sources: bidding, target and fallback (ground) ads, and its own minimum price.
 */
public class Position {
    private ArrayList<AdInfo> bidding = new ArrayList<>();
    private ArrayList<AdInfo> targets = new ArrayList<>();
    private ArrayList<AdInfo> grounds = new ArrayList<>();
    private SelfPosition selfPosition = new SelfPosition();

    public ArrayList<AdInfo> getBidding() {
        return bidding == null ? new ArrayList<>() : bidding;
    }

    public ArrayList<AdInfo> getTargets() {
        return targets == null ? new ArrayList<>() : targets;
    }

    public ArrayList<AdInfo> getGrounds() {
        return grounds == null ? new ArrayList<>() : grounds;
    }

    public SelfPosition getSelfPosition() {
        return selfPosition == null ? new SelfPosition() : selfPosition;
    }

    public static class SelfPosition {
        private int minBidCpm;

        public int getMinBidCpm() {
            return minBidCpm;
        }
    }
}
