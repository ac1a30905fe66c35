// Stand-in for the Aliyun face verification (ZIM) SDK: verification never passes, lets the app's code run.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    private final Handler handler = new Handler(Looper.getMainLooper());

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getApplicationInfo().packageName);
        } catch (JSONException ignored) {
        }
        return meta.toString();
    }

    /** No face can be scanned here: the callback gets a system-error result. */
    public void verify(String token, boolean useMsgBox, ZIMCallback callback) {
        handler.post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = 1001;
            response.reason = "face verification unavailable";
            response.msg = response.reason;
            callback.response(response);
        });
    }
}
