package com.belrerel.tourist.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts shown on the main thread.
 */
public class ToastUtils2 {

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /** duration: a Toast length, or seconds (above 1 means long). */
    public static void showToast(Context context, String msg, int duration) {
        int length = duration > Toast.LENGTH_LONG || duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        app.getMainExecutor().execute(() -> Toast.makeText(app, msg, length).show());
    }

    public static void show(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showTip(Context context, String msg) {
        showToast(context, msg);
    }
}
