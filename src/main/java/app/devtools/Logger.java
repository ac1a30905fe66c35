package app.devtools;

import android.util.Log;

/**
 * The app's log: each method writes a message (or a throwable with its stack trace) to logcat.
 */
public class Logger {
    public static final String TAG = "Tourist";

    private static void write(char level, String tag, Object msg) {
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        switch (level) {
            case 'v': Log.v(tag, text); break;
            case 'i': Log.i(tag, text); break;
            case 'w': Log.w(tag, text); break;
            case 'e': Log.e(tag, text); break;
            default: Log.d(tag, text);
        }
    }

    public static void log(Object msg) {
        write('d', TAG, msg);
    }

    public static void log(String tag, Object msg) {
        write('d', tag, msg);
    }

    public static void debug(Object msg) {
        write('d', TAG, msg);
    }

    public static void debug(String tag, Object msg) {
        write('d', tag, msg);
    }

    public static void d(Object msg) {
        write('d', TAG, msg);
    }

    public static void d(String tag, Object msg) {
        write('d', tag, msg);
    }

    public static void verbose(Object msg) {
        write('v', TAG, msg);
    }

    public static void verbose(String tag, Object msg) {
        write('v', tag, msg);
    }

    public static void print(Object msg) {
        write('d', TAG, msg);
    }

    public static void print(String tag, Object msg) {
        write('d', tag, msg);
    }

    public static void i(Object msg) {
        write('i', TAG, msg);
    }

    public static void i(String tag, Object msg) {
        write('i', tag, msg);
    }

    public static void info(Object msg) {
        write('i', TAG, msg);
    }

    public static void info(String tag, Object msg) {
        write('i', tag, msg);
    }

    public static void logInfo(Object msg) {
        write('i', TAG, msg);
    }

    public static void logInfo(String tag, Object msg) {
        write('i', tag, msg);
    }

    public static void logDebug(Object msg) {
        write('d', TAG, msg);
    }

    public static void logDebug(String tag, Object msg) {
        write('d', tag, msg);
    }

    public static void logTagged(Object msg) {
        write('d', TAG, msg);
    }

    public static void logTagged(String tag, Object msg) {
        write('d', tag, msg);
    }

    public static void warn(Object msg) {
        write('w', TAG, msg);
    }

    public static void warn(String tag, Object msg) {
        write('w', tag, msg);
    }

    public static void error(Object msg) {
        write('e', TAG, msg);
    }

    public static void error(String tag, Object msg) {
        write('e', tag, msg);
    }

    public static void e(Object msg) {
        write('e', TAG, msg);
    }

    public static void e(String tag, Object msg) {
        write('e', tag, msg);
    }

    public static void logError(Object msg) {
        write('e', TAG, msg);
    }

    public static void logError(String tag, Object msg) {
        write('e', tag, msg);
    }

    public static void logException(Object msg) {
        write('e', TAG, msg);
    }

    public static void logException(String tag, Object msg) {
        write('e', tag, msg);
    }

    public static void printStackTrace(Object msg) {
        write('e', TAG, msg);
    }

    public static void printStackTrace(String tag, Object msg) {
        write('e', tag, msg);
    }

    public static void logNetError(Object msg) {
        write('e', TAG, msg);
    }

    public static void logNetError(String tag, Object msg) {
        write('e', tag, msg);
    }
}
