package com.belrerel.tourist.utils;

import java.util.HashSet;
import java.util.Set;

import app.devtools.DraftStorage;

/**
 * Remembers which remote images were already fetched into the image cache.
 */
public class CacheUtils {
    private static final String KEY = "prefetched_urls";

    /** True when the url was fetched before; otherwise it is recorded as fetched now. */
    public static boolean isCached(String url) {
        Set<String> urls = new HashSet<>(java.util.Arrays.asList(DraftStorage.getString(KEY, "").split("\n")));
        if (urls.contains(url)) {
            return true;
        }
        urls.add(url);
        urls.remove("");
        DraftStorage.putString(KEY, String.join("\n", urls));
        return false;
    }
}
