/*
 * Holds one ad position's configuration as read by Gson, mapping the JSON keys "type" and
 * "targetPrice" onto billType and cpm. Equality and hashing use only league, mapped app id and
 * mapped position id, so changes to price, weight, pid or display never alter them.
 */
package com.zx.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AdInfo {

    /**
     * Defaults to the text "null", not a Java null, so a position with no league still compares
     * and hashes by that string.
     */
    private String league = "null";
    private String mapPid;
    private String mapAppid;
    @SerializedName("type")
    private String billType;
    @SerializedName("targetPrice")
    private int cpm;

    private int weight;

    public String getBillType() {
        return billType;
    }

    public int getCpm() {
        return cpm;
    }


    private String pid;
    private String display;

    public String getDisplay() {
        return display;
    }

    public String getLeague() {
        return league;
    }

    public String getMapAppid() {
        return mapAppid;
    }

    public String getMapPid() {
        return mapPid;
    }

    public String getPID() {
        return pid;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdInfo adInfo = (AdInfo) o;
        return Objects.equals(league, adInfo.league) &&
                Objects.equals(mapAppid, adInfo.mapAppid) &&
                Objects.equals(mapPid, adInfo.mapPid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(league, mapAppid, mapPid);
    }

    /**
     * Only a type of exactly "bidding" counts, so case matters and a null type gives false.
     */
    public boolean isBiddingPosition() {
        return "bidding".equals(billType);
    }

    public void setCpm(int cpm) {
        this.cpm = cpm;
    }

}
