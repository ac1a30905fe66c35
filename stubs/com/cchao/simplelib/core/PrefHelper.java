// Stand-in for SimpleLib (com.cchao.simplelib): key-value settings, kept in the app's one settings store (DraftStorage).
package com.cchao.simplelib.core;

import app.devtools.DraftStorage;

public class PrefHelper {

    public static String getString(String key) {
        return DraftStorage.getString(key);
    }

    public static String getString(String key, String def) {
        return DraftStorage.getString(key, def);
    }

    public static void putString(String key, String value) {
        DraftStorage.putString(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return DraftStorage.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        DraftStorage.putBoolean(key, value);
    }

    public static int getInt(String key) {
        return DraftStorage.getInt(key);
    }

    /**
     * True only the first time it is asked for the key.
     */
    public static boolean isFirst(String key) {
        return DraftStorage.isFirstTime(key);
    }

    public static void remove(String key) {
        DraftStorage.remove(key);
    }
}
