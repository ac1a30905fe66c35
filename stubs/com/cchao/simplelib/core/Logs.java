// Stand-in for SimpleLib (com.cchao.simplelib): logging; exceptions also go to the app's LogListener.
package com.cchao.simplelib.core;

import android.util.Log;

import com.cchao.simplelib.AppContext;

public class Logs {
    private static final String TAG = "SimpleLib";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
        AppContext.getConfig().getLogListener().onError(e);
    }

    public static void error(Throwable e) {
        logException(e);
    }
}
