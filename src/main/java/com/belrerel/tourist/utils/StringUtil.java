package com.belrerel.tourist.utils;

import android.util.Base64;

import com.cchao.simplelib.AppContext;

import java.nio.charset.StandardCharsets;

/**
 * Input of the session signing key: a base string taken from the app's id, and its encoding.
 */
public class StringUtil {

    public static String getBaseString() {
        return AppContext.getConfig().getAppId();
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
