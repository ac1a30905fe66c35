package com.belrerel.tourist.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed values in a preferences file: the stored type follows the default's type.
 */
public class CacheHelper {
    private static final String NAME = "cache_helper";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object def) {
        SharedPreferences p = prefs(context);
        if (def instanceof Long) {
            return p.getLong(key, (Long) def);
        } else if (def instanceof Integer) {
            return p.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return p.getBoolean(key, (Boolean) def);
        } else if (def instanceof Float) {
            return p.getFloat(key, (Float) def);
        }
        return p.getString(key, def == null ? null : String.valueOf(def));
    }
}
