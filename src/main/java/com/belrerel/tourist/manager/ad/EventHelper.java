package com.belrerel.tourist.manager.ad;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.devtools.Logger;

/**
 * Counts named app events (ad starts, task completions) and logs them.
 */
public class EventHelper {
    private static final Map<String, Integer> COUNTS = new ConcurrentHashMap<>();

    public static void reportEvent(String name) {
        int count = COUNTS.merge(name, 1, Integer::sum);
        Logger.debug("Event", name + " #" + count);
    }
}
