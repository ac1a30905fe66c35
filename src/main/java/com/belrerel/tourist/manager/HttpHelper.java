package com.belrerel.tourist.manager;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * Form POSTs through okhttp-utils; the callback runs on the main thread.
 */
public class HttpHelper {

    public static void post(String url, Map<String, String> params, Callback<?> callback) {
        OkHttpUtils.post().url(url).params(params).build().execute(callback);
    }
}
