/*
 * Records which league won an ad position and at what price, and stores itself in DraftStorage as
 * Gson JSON under the position id plus today's date, so load finds only a winner saved on the same
 * day.
 */
package com.zx.sdk.model;

import app.devtools.DraftStorage;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.util.Date;

public class Winner {
    public final String league;
    public final int cpm;

    public Winner(String adPosId, String league, int cpm) {
        this.league = league;
        this.cpm = cpm;
        // Each construction overwrites any winner stored for the position that day; the position
        // id is part of the key only, not of the JSON.
        DraftStorage.put(adPosId + getDate(), new Gson().toJson(this));
    }

    public static String getDate() {
        // Uses the default locale's date style, so the storage key changes with both the day and
        // the device locale.
        return DateFormat.getDateInstance().format(new Date());
    }

    public static Winner load(String adPosId) {
        Gson gson = new Gson();
        return gson.fromJson((String) DraftStorage.get(adPosId + getDate(), ""), Winner.class);
    }

    public String getCpm() {
        return "" + cpm;
    }

    public String getDsp() {
        // A null league makes this switch throw a NullPointerException; "bd" gives "2", "ks" gives
        // "4" and any other league gives "5".
        switch (league) {
            case "bd":
                return "2";
            case "ks":
                return "4";
            default:
                return "5";
        }
    }

}
