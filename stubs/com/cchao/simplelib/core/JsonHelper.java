// Stand-in for SimpleLib (com.cchao.simplelib): JSON conversion with Gson.
package com.cchao.simplelib.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JsonHelper {
    private static final Gson GSON = new Gson();

    /**
     * Null for null or empty text.
     */
    public static <T> T toObject(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, clazz);
    }

    public static <V> Map<String, V> toMap(String json, Class<V> valueClass) {
        return GSON.fromJson(json, TypeToken.getParameterized(Map.class, String.class, valueClass).getType());
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
