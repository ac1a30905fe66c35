package ad.config;

import android.util.Log;

/**
 * Log of the ad aggregator: joins its parts with spaces; a throwable part adds its stack trace.
 */
public class AdLogger {
    public static final String TAG = "ZxSDK";

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : String.valueOf(part));
        }
        return sb.toString();
    }

    public static void log(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void info(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void warn(Object... parts) {
        Log.w(TAG, join(parts));
    }

    public static void error(Object... parts) {
        Log.e(TAG, join(parts));
    }

    public static void logError(Object... parts) {
        error(parts);
    }

    public static void logException(Object... parts) {
        error(parts);
    }
}
