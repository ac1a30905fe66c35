package com.belrerel.tourist.utils;

import java.util.Map;

/**
 * Typed reads from untyped maps (parsed JSON).
 */
public class MapUtils {

    public static String getString(Map map, String key, String def) {
        if (map == null) {
            return def;
        }
        Object value = map.get(key);
        return value == null ? def : String.valueOf(value);
    }

    public static Map getMap(Map map, String key, Map def) {
        if (map == null) {
            return def;
        }
        Object value = map.get(key);
        return value instanceof Map ? (Map) value : def;
    }

    public static boolean containsKey(Map map, Object key) {
        return map != null && map.containsKey(key);
    }
}
