// Stand-in for SimpleLib (com.cchao.simplelib): toasts, confirm dialogs, visibility, screen size and colours.
package com.cchao.simplelib.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.cchao.simplelib.AppContext;

public class UiHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    private static void toast(String msg, int duration) {
        MAIN.post(() -> Toast.makeText(AppContext.getContext(), msg, duration).show());
    }

    /**
     * Message with a confirm button (runs the listener, if any) and a cancel button.
     */
    public static void showConfirmDialog(Context context, String msg, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void showConfirm(Context context, String msg, DialogInterface.OnClickListener listener) {
        showConfirmDialog(context, msg, listener);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static int getScreenWidth() {
        return AppContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(AppContext.getContext(), colorRes);
    }
}
