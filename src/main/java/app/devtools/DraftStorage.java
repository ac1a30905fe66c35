package app.devtools;

import android.content.Context;
import android.content.SharedPreferences;

import com.cchao.simplelib.AppContext;

/**
 * Key-value storage of the app's settings and drafts (shared preferences).
 */
public class DraftStorage {
    private static final String NAME = "app_prefs";
    private static final String DRAFT_PREFIX = "draft_";
    private static final String FIRST_TIME_PREFIX = "first_time_";

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String get(String key) {
        return getString(key);
    }

    public static String get(String key, String def) {
        return getString(key, def);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }

    /** True the first time it is asked for this key, false ever after. */
    public static boolean isFirstTime(String key) {
        String k = FIRST_TIME_PREFIX + key;
        if (prefs().getBoolean(k, false)) {
            return false;
        }
        prefs().edit().putBoolean(k, true).apply();
        return true;
    }

    public static void saveDraft(String key, String content) {
        putString(DRAFT_PREFIX + key, content);
    }

    public static String getDraft(String key) {
        return getString(DRAFT_PREFIX + key, "");
    }

    public static boolean hasDraft(String key) {
        String draft = getString(DRAFT_PREFIX + key, "");
        return draft != null && !draft.isEmpty();
    }

    public static void clearDraft(String key) {
        remove(DRAFT_PREFIX + key);
    }
}
