package com.belrerel.tourist.utils;

import android.app.Activity;

import app.devtools.UiUtils;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        UiUtils.hideKeyboard(activity);
    }

    public static void hide(Activity activity) {
        hideKeyboard(activity);
    }
}
