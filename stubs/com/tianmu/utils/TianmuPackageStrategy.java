// Stand-in for the Tianmu ad SDK: plain, lets the app's code run.
package com.tianmu.utils;

import android.content.Context;

public class TianmuPackageStrategy {
    /** The app's own package name, read from its application info so an overriding getPackageName is not re-entered. */
    public static String getTianmuPackageName(Context context) {
        return context.getApplicationInfo().packageName;
    }
}
