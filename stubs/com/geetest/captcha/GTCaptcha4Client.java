// Stand-in for the Geetest captcha v4 SDK: verification never passes, lets the app's code run.
package com.geetest.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GTCaptcha4Client {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;

    private GTCaptcha4Client(Context context) {
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client(context);
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        successListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }

    /** No captcha can be shown here, so the result is always "not passed". */
    public GTCaptcha4Client verifyWithCaptcha() {
        handler.post(() -> {
            if (successListener != null) {
                successListener.onSuccess(false, "{}");
            }
        });
        return this;
    }

    public void destroy() {
        successListener = null;
        failureListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }
}
