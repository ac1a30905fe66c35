package app.http;

import app.devtools.Logger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its response code and time, for debug builds and test servers.
 */
public class HttpDebugger {
    public static final String TAG = "Http";

    public static void attach(OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            long start = System.nanoTime();
            Logger.debug(TAG, "--> " + request.method() + " " + request.url());
            Response response = chain.proceed(request);
            Logger.debug(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1_000_000 + " ms)");
            return response;
        });
    }
}
