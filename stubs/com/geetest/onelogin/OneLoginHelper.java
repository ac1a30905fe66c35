// Stand-in for the Geetest OneLogin SDK: one-tap login always fails to the app's fallback, lets the app's code run.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean logEnable;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        logEnable = enable;
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    public void register(String appId, int timeout) {
    }

    /** No carrier gateway is reachable here, so every request ends in a failed result. */
    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        handler.post(() -> {
            JSONObject result = new JSONObject();
            try {
                result.put("status", 500);
                result.put("msg", "one login unavailable");
            } catch (JSONException ignored) {
            }
            listener.onResult(result);
        });
    }

    public void dismissAuthActivity() {
    }
}
