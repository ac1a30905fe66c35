package app.http;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.net.ApiClient;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The app's OkHttp clients: a base client (timeouts, in-memory cookies) and the signed client
 * built on it by {@link ApiClient#createClient()}; plus plain POST helpers.
 */
public class HttpManager {
    /** Cookies by host; cleared on logout. */
    public static final Map<String, List<Cookie>> cache = new ConcurrentHashMap<>();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient baseClient;
    private static OkHttpClient authClient;

    public static synchronized OkHttpClient getBaseClient() {
        if (baseClient == null) {
            baseClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                            synchronized (cache) {
                                List<Cookie> merged = new ArrayList<>();
                                List<Cookie> old = cache.get(url.host());
                                if (old != null) {
                                    for (Cookie c : old) {
                                        if (!isReplaced(c, cookies)) {
                                            merged.add(c);
                                        }
                                    }
                                }
                                merged.addAll(cookies);
                                cache.put(url.host(), merged);
                            }
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            List<Cookie> cookies = cache.get(url.host());
                            return cookies == null ? new ArrayList<>() : cookies;
                        }
                    })
                    .build();
        }
        return baseClient;
    }

    private static boolean isReplaced(Cookie old, List<Cookie> cookies) {
        for (Cookie c : cookies) {
            if (c.name().equals(old.name()) && c.domain().equals(old.domain()) && c.path().equals(old.path())) {
                return true;
            }
        }
        return false;
    }

    /** The client that signs requests and handles the app's response codes. */
    public static synchronized OkHttpClient getAuthClient() {
        if (authClient == null) {
            authClient = ApiClient.createClient();
        }
        return authClient;
    }

    public static void postBody(String url, RequestBody body, Callback callback) {
        getAuthClient().newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);
    }

    public static void postJson(String url, String json, Callback callback) {
        getBaseClient().newCall(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build()).enqueue(callback);
    }
}
