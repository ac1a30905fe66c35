/*
 * Turns an OkHttp Callback into a single success path and a single failure path. A non-null,
 * successful, non-empty body reaches onBodyParsed on the main thread, and every failure ends in
 * onError, which by default only logs. Failures found before the body is handed off call onError
 * on OkHttp's callback thread. Exceptions are posted to the main thread first.
 */
package net;

import java.io.IOException;

import app.devtools.Logger;
import app.devtools.UiUtils;

import util.StringUtils2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把exception拦截,并且检查返回的内容,正常的解析逻辑集中到onBodyParsed处理
 */
public abstract class OkHttpResponseCallback implements Callback {

    @Override
    public void onFailure(final Call call, final IOException e) {
        // Runs on OkHttp's callback thread, not the main thread.
        onError(call, e);
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // 捕获可能的exception
        try {
            ResponseBody body = response.body();
            if (body == null) {
                onError(call, new IOException("responseBody is null"));
                return;
            }

            if (!response.isSuccessful()) {
                // The body is closed before reporting a non-2xx status, because it will not be
                // read.
                body.close();
                onError(call, new IOException("Unexpected HTTP status " + response.code()));
                return;
            }

            // string() consumes the body, so it can be read only once.
            final String string = body.string();
            // An empty body counts as an error, not as a success with no content.
            if (StringUtils2.isEmpty(string)) {
                onError(call, new IOException("responseBody.string() is null"));
                return;
            }
            UiUtils.runOnMainThread(() -> dispatchResponse(call, string));

        } catch (final Exception e) {
            // Exceptions from reading the body are reported on the main thread, unlike the early
            // checks above.
            UiUtils.runOnMainThread(() -> dispatchFailure(call, e));
        }

    }

    /**
     * Exceptions from onBodyParsed go to onError, like any other failure.
     */
    private void dispatchResponse(Call call, String responseBody) {
        try {
            onBodyParsed(call, responseBody);
        } catch (Exception e) {
            dispatchFailure(call, e);
        }
    }

    private void dispatchFailure(Call call, Exception o) {
        onError(call, o);
    }

    public void onError(Call call, Exception e) {
        Logger.logError(e);
    }

    /**
     * 处理成功返回的String body
     *
     * @param call call
     * @param body body
     */
    public abstract void onBodyParsed(Call call, String body) throws Exception;
}
