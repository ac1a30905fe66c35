package com.belrerel.tourist.manager;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.util.Map;

/**
 * Downloads a file with okhttp-utils; progress and result arrive on the main thread.
 */
public class DownloadUtil {

    public static void download(String url, Map<String, String> headers, FileCallBack callback) {
        GetBuilder builder = OkHttpUtils.get().url(url);
        if (headers != null) {
            builder.headers(headers);
        }
        builder.build().execute(callback);
    }
}
