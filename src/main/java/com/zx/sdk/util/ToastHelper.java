/*
 * Shows a short toast with the given text, using ZxSDK.getContext() as context.
 */
package com.zx.sdk.util;

import android.widget.Toast;

import com.zx.sdk.ZxSDK;

public class ToastHelper {

    public static void showToast(final String message) {
        Toast.makeText(ZxSDK.getContext(),message, Toast.LENGTH_SHORT).show();
    }
}
