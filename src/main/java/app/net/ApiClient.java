/*
 * Builds and sends the app's HTTP requests and post-processes their responses. The post helpers
 * form-encode or multipart-encode a map and hand the outcome back through ResultCallback on the
 * main thread via dispatchSuccess and dispatchFailure. createClient chains two OkHttp
 * interceptors. signRequest adds common parameters as headers, merges location, user and form or
 * query values into a sorted map, signs them and rewrites the body or URL. handleResponse then
 * reads the body, reacts to certain result codes by logging out, posting event codes or opening a
 * captcha, and renames the first array after pageInfo to list.
 */
package app.net;

import app.devtools.DevModeDialogs;
import android.app.Activity;
import android.os.Build;
import android.os.Environment;

import com.aliyun.TigerTally.TigerTallyAPI;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.cchao.simplelib.AppContext;
import com.cchao.simplelib.Const;
import com.belrerel.tourist.App;
import com.belrerel.tourist.Cx;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.ToastUtils2;
import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;
import com.google.gson.JsonObject;
import com.zx.sdk.ZxSDK;

import app.dialog.RequestSigner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import kotlin.text.Charsets;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.EventBus;

import app.http.HttpDebugger;
import app.http.HttpManager;

import com.belrerel.tourist.utils.DeviceUtils;
import util.UrlUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import net.OkHttpResponseCallback;

public class ApiClient {

    public static final String tag = ApiClient.class.getSimpleName();

    /**
     * Receives the outcome of post or postMultipart; both methods are invoked on the main thread,
     * and nothing happens when the callback is null.
     */
    public interface ResultCallback {
        void onSuccess(Call call, String result);

        void onFailure(Exception e);
    }

    /**
     * Content type for the hand-built url-encoded body in post.
     */
    public static final MediaType formMediaType =
            MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * Builds an application/x-www-form-urlencoded body by hand and sends it through
     * HttpManager.postBody. Entries with null values are dropped, and values are URL-encoded as
     * UTF-8 while keys are written as they are. For example {a: "x y", b: null, c: 1} becomes
     * a=x+y&c=1, in the map's iteration order.
     */
    public static void post(String url, Map<String, Object> postMaps, ResultCallback callback) {

        StringBuilder postSb = new StringBuilder();
        int index = 0;
        for (String key : postMaps.keySet()) {
            if (postMaps.get(key) == null) {
                continue;
            }
            // index counts only entries that passed the null check, so a skipped entry leaves no
            // leading or doubled '&'.
            if (index > 0) {
                postSb.append("&");
            }
            try {
                String v = URLEncoder.encode(postMaps.get(key).toString(), "utf-8");
                postSb.append(String.format("%s=%s", key, v));
            } catch (UnsupportedEncodingException e) {
                Logger.logException(e);
            }
            index++;
        }
        String postData = postSb.toString();

        HttpManager.postBody(url, RequestBody.create(formMediaType, postData), new OkHttpResponseCallback() {
            @Override
            public void onBodyParsed(Call call, String body) throws Exception {
                dispatchSuccess(call, body, callback);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Base handling runs first, then the failure is logged with the request URL and
                // forwarded to the caller's callback.
                super.onError(call, e);
                Logger.logNetError("网络异常" + call.request().url().url() + e.getMessage());
                dispatchFailure(e, callback);
            }
        });
    }

    /**
     * Sends fields and files as multipart/form-data through the plain client instead of
     * HttpManager.postBody. Every file part is typed image/jpg whatever its content, and is named
     * after the file. Unlike post, null values are not filtered, so a null in postMaps throws
     * NullPointerException before any request is made.
     */
    public static void postMultipart(String url, Map<String, Object> postMaps, Map<String, File> files, ResultCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : postMaps.entrySet()) {
            builder.addFormDataPart(entry.getKey().toString(), entry.getValue().toString());
        }

        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            RequestBody fileBody = RequestBody.create(imageMediaType, file);
            String fileName = file.getName();
            builder.addFormDataPart(entry.getKey().toString(), fileName, fileBody);
        }
        Request request = baseRequestBuilder()
                .url(url)
                .post(builder.build())
                .build();
        OkHttpClient okHttpClient = createPlainClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.logNetError("网络异常" + call.request().url().url() + e.getMessage());
                dispatchFailure(e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status is reported as a failure without reading the body.
                if (!response.isSuccessful()) {
                    dispatchFailure(new IOException("响应出错"), callback);
                    return;
                }
                // Reading the body or running the success path can throw; such an exception is
                // turned into a failure callback.
                try {
                    dispatchSuccess(call, response.body().string(), callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logException(e);
                    dispatchFailure(e, callback);
                }
            }
        });
    }

    public static final MediaType imageMediaType =
            MediaType.parse("image/jpg");

    /**
     * Starts each multipart request with fixed device and version headers. header() replaces any
     * existing sid value, while addHeader appends alongside existing values.
     */
    public static Request.Builder baseRequestBuilder() {
        return new Request.Builder()
                .addHeader("Connection", "keep-alive")
                .addHeader("platform", "2")
                .addHeader("phoneModel", Build.MODEL)
                .addHeader("systemVersion", Build.VERSION.RELEASE)
                .addHeader("appVersion", "3.2.0")
                .header("sid", "" +
                        "eyJhZGRDaGFubmVsIjoiYXBwIiwiYWRkUHJvZHVjdCI6InFia3BsdXMiLCJhZGRUaW1lIjoxNTAzOTk1NDQxOTEzLCJyb2xlIjoiUk9MRV9VU0VSIiwidXBkYXRlVGltZSI6MTUwMzk5NTQ0MTkxMywidXNlcklkIjoxNjQxMTQ3fQ==.b0e5fd6266ab475919ee810a82028c0ddce3f5a0e1faf5b5e423fb2aaf05ffbf");
    }


    /**
     * === == 拦截签名
     */

    public static Map<String, String> commonParams() {
        // Parameters shared by signed requests; signRequest calls this twice, once for the header
        // set and once for the body or query set. token is included only while a user is logged
        // in, so logged-out and logged-in calls carry different signed sets.
        Map<String, String> params = new HashMap();
        params.put("platform", "2");
        params.put("source", "union");
        params.put("app_id", String.valueOf(AppContext.getConfig().getAppId()));
        params.put("app_code", "master");
        params.put("appcode", "master");
        params.put("uuid", DeviceUtils.getUuid(AppContext.getContext()));

        if (UserSession.isLoggedIn()) {
            params.put("token", UserSession.getCurrentUser().getJwt_token());
        }
        return params;
    }

    /**
     * Copies each entry into a FormBody.Builder; concatenation turns a null value into the text
     * "null". The debug log masks token as *** and separates pairs with a literal backslash-n, not
     * a line break.
     */
    public static FormBody.Builder buildFormBody(Map<String, String> map) {
        FormBody.Builder builder = new FormBody.Builder();
        String bodyParams = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.add(entry.getKey(), "" + entry.getValue());
            bodyParams += entry.getKey() + ":" + ("token".equals(entry.getKey()) ? "***" : entry.getValue()) + "\\n";
        }
        Logger.logDebug("请求 params :" + bodyParams);
        return builder;
    }


    /**
     * Interceptor installed by createClient that signs each outgoing request and rewrites it
     * before passing it down the chain.
     */
    public static Response signRequest(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // params go into the headers, treeMap into the body or query
        TreeMap<String, String> params = new TreeMap<>(commonParams());
        // treeMap is sorted by key, so the signed parameter order is deterministic whatever order
        // the values were added in.
        TreeMap<String, String> treeMap = new TreeMap<>(commonParams());


        // The nonce and seconds-based timestamp are made once and reused for the headers and for
        // both signing calls, so they stay consistent within one request.
        String randomString = IndexManager.randomString();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        params.put("noncestr", randomString);
        params.put("timestamp", timestamp);

        // noncestr and timestamp go only into the headers. They are not merged into treeMap, so
        // they never reach the body or query string.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        // Location fields are added only once a location has been recorded; until then they are
        // absent from both the signed set and the rewritten request.
        AMapLocation lastLocation = AmapLocationHelper.lastLocation;
        if (lastLocation != null) {
            treeMap.put("latitude", String.valueOf(lastLocation.getLatitude()));
            treeMap.put("longitude", String.valueOf(lastLocation.getLongitude()));
            treeMap.put("ad_code", String.valueOf(lastLocation.getAdCode()));
        }
        treeMap.put("appVersion", String.valueOf(333));


        // Only FormBody payloads count as form posts. JSON, multipart or body-less requests take
        // the URL path at the end.
        boolean isForm = request.body() != null && request.body() instanceof FormBody;

        if (UserSession.isLoggedIn()) {
            UserBean user = UserSession.getCurrentUser();
            treeMap.put("uid", user.getId());
            treeMap.put("mobile", user.getMobile());
            // Only this path gets an extra header, whose name comes from a string resource and
            // whose value is derived from the user id concatenated with the timestamp.
            if (request.url().url().toString().contains("/task/onAdVideo")) {
                builder.addHeader(UiUtils.getString2(R.string.ss2), Cx.pwdMD5(UserSession.getUserId() + timestamp));
            }
        }

        // 格式化dataMap
        if (isForm) {
            // Form fields are put last, so they override common, location or user values that
            // share a key.
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                treeMap.put(body.name(i), body.value(i));
            }
        }
        // signParams is a copy, so query values added below take part in signing without entering
        // treeMap, which is what gets written back into the request.
        TreeMap<String, String> signParams = new TreeMap<>(treeMap);

        // For a repeated query name only the last value stays in signParams, because each put
        // overwrites the previous one.
        if (!request.url().queryParameterNames().isEmpty()) {
            for (String name : request.url().queryParameterNames()) {
                List<String> list = request.url().queryParameterValues(name);
                for (String s : list) {
                    signParams.put(name, s);
                }
            }
        }
        if (System.currentTimeMillis() < 90_000) {
            FileOutputStream outputStream = null;
            try {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppContext.getContext().getPackageName());
                File fileName = new File(file, "mx2.t");
                outputStream = new FileOutputStream(fileName);
                outputStream.write("x1".getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String sign;

       // Requests to ZxSDK.baseUrl are signed with RequestSigner.signRequest over the top-level
       // fields of their JSON body alone, which discards the common, location and user values
       // collected above. Other requests use signWithSession. Any exception, such as a missing or
       // non-JSON body or a non-primitive field, falls back to signWithSession over whatever
       // signParams holds at that moment.
       try {
           if (chain.request().url().url().toString().contains(ZxSDK.baseUrl)) {
               Buffer requestBuffer = new Buffer();
               request.body().writeTo(requestBuffer);
               String body = requestBuffer.readString(Charsets.UTF_8);
               JsonObject jsonObject = GsonUtils.fromJson(body, JsonObject.class);
               Set<String> jsonObjectKeys = jsonObject.keySet();
               signParams.clear();
               for (String key : jsonObjectKeys) {
                   signParams.put(key, jsonObject.get(key).getAsString());
               }
               sign = RequestSigner.signRequest(signParams, randomString, timestamp);
           } else {
               sign = RequestSigner.signWithSession(signParams, randomString, timestamp);
           }
       } catch (Exception e) {
           sign = RequestSigner.signWithSession(signParams, randomString, timestamp);
       }

        // The signature goes into both the header and treeMap, so it is also sent as a form field
        // or query parameter.
        treeMap.put("signature", sign);
        builder.addHeader("signature", sign);

        // Form requests get their body replaced by the whole of treeMap: original fields plus
        // common, location, user and signature values. Other requests keep their body and have
        // treeMap merged into the URL.
        if (isForm) {
            builder.post(toFormBody(treeMap));
        } else {
            builder.url(UrlUtils.buildUrl(request.url().url().toString(), treeMap));
        }

        // The final body text, or an empty string when there is no body, is signed by
        // TigerTallyAPI.vmpSign and sent as wToken. If this step fails, the header is simply left
        // out and the request still proceeds.
        try {
            // 获取 body
            String curBody = "";
            RequestBody body = builder.build().body();
            if (body != null) {
                Buffer requestBuffer = new Buffer();
                builder.build().body().writeTo(requestBuffer);
                curBody = requestBuffer.readString(Charsets.UTF_8);
            }

            String result = TigerTallyAPI.vmpSign(1, curBody.getBytes(StandardCharsets.UTF_8));
            builder.addHeader("wToken", result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chain.proceed(builder.build());
    }

    public static FormBody toFormBody(Map<String, String> params) {
        FormBody.Builder builder = buildFormBody(params);
        return builder.build();
    }

    /**
     * signRequest is added before handleResponse, so handleResponse works on the signed request's
     * response. The debugging hook is attached only in dev mode or when the dev API is selected.
     */
    public static OkHttpClient createClient() {
        OkHttpClient.Builder builder = HttpManager.getBaseClient().newBuilder()
                .addInterceptor(ApiClient::signRequest)
                .addInterceptor(ApiClient::handleResponse);

        if (DevModeDialogs.isDevMode() || DebugHelper.isDevApi()) {
            HttpDebugger.attach(builder);
        }
        return builder.build();
    }

    /**
     * ApiServiceFactory builds its Retrofit services on this client rather than on createClient.
     */
    public static OkHttpClient createPlainClient() {
        return HttpManager.getAuthClient();
    }

    /**
     * Looks a key up case-insensitively, in the form body for FormBody requests and otherwise in
     * the query string, where the first value wins. An absent key returns an empty string rather
     * than null. For form requests the query is never searched.
     */
    public static String getParamValue(Request request, String key) {
        boolean isForm = request.body() != null && request.body() instanceof FormBody;

        // 格式化dataMap
        if (isForm) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                if (body.name(i).equalsIgnoreCase(key)) {
                    return body.value(i);
                }
            }
        } else if (!request.url().queryParameterNames().isEmpty()) {
            // 对 Get 方法进行格式化

            for (String name : request.url().queryParameterNames()) {
                if (name.equalsIgnoreCase(key)) {
                    List<String> list = request.url().queryParameterValues(name);
                    return list.get(0);
                }
            }
        }
        return "";
    }

    /**
     * === == 拦截签名
     */

    /**
     * === == 拦截返回
     */
    public static void checkResult(RespBean respBean) throws Exception {
        // A failing code shows the server message as a long toast; any other code posts event
        // 40102.
        if (respBean.isCodeFail()) {
            UiUtils.showLongToast(respBean.getMsg());
        } else {
            EventBus.getDefault().postCode(40102);
        }
    }

    /**
     * On success, str is parsed into a map of captcha results, the type and mobile from the
     * response data are added, and sendVerifyCode is called; its reply then goes through
     * checkResult. On failure the given message is shown as a toast. value must be a Map, as
     * guaranteed by the instanceof check in handleResponse.
     */
    public static void onCaptchaVerified(Object value, Activity activity, String string, GTCaptcha4Client[] gtCaptcha4ClientArr, boolean success, String str) {
        if (success) {
            Map<String, String> map = JsonUtils.toMap(str, String.class);
            map.put("type", "" + ((Map) value).get("type"));
            map.put("mobile", "" + ((Map) value).get("mobile"));

            ApiServiceFactory.getApiService().sendVerifyCode(map)
                    .compose(RxUtils.applyScheduler())
                    .subscribe(bean -> {
                        checkResult(bean);
                    }, RxUtils.errorConsumer());
        } else {
            ToastUtils2.showToast(activity, string);
        }
        // The client is destroyed on both branches, so each captcha client serves a single
        // verification.
        gtCaptcha4ClientArr[0].destroy();
    }

    public static void onCaptchaFailed(Activity activity, String errorMsg, GTCaptcha4Client[] gtCaptcha4ClientArr, String t) {
        ToastUtils2.showToast(activity, errorMsg);
        gtCaptcha4ClientArr[0].destroy();
    }

    /**
     * Opens the captcha using the captcha_id from the response data, with a Chinese UI, a
     * 10-second timeout and cancel on outside touch. A setup exception is only logged, so no
     * dialog appears.
     */
    public static void showCaptchaDialog(Activity activity, Object value) {
        try {
            // The one-element array lets the listener lambdas reach the client that is created in
            // the same expression that registers them.
            GTCaptcha4Client[] gt4ClientArr = new GTCaptcha4Client[1];
            gt4ClientArr[0] = GTCaptcha4Client.getClient(activity).init("" + ((Map) value).get("captcha_id"),
                            new GTCaptcha4Config.Builder()
                                    .setDebug(false)
                                    .setLanguage("zh")
                                    .setTimeOut(10000)
                                    .setCanceledOnTouchOutside(true).build())
                    .addOnSuccessListener((success, str) -> onCaptchaVerified(value, activity, "验证失败，请重试！", gt4ClientArr, success, str))
                    .addOnFailureListener(str -> onCaptchaFailed(activity, "验证失败，请重试！", gt4ClientArr, str))
                    .verifyWithCaptcha();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static String[] apiPaths = {
            "/api/v1/senic/allsenic"
    };

    /**
     * Group 1 captures the pageInfo contents and group 2 the name of the array that follows.
     * Because the match is non-greedy, it ends at the first "},"name":[" sequence after pageInfo.
     */
    public static Pattern pageInfoPattern = Pattern.compile("\"pageInfo\":\\{(.*?)\\},\"(\\w+?)\":\\[");

    /**
     * Interceptor that inspects successful responses for special result codes and normalises the
     * list key. Non-2xx responses are returned unchanged.
     */
    public static Response handleResponse(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);


        if (response.isSuccessful()) {
            for (String path : apiPaths) {
                request.url().url().getPath().contains(path);
            }

            // The whole body is buffered and read from a clone, so the original source is not
            // consumed before the body is replaced below.
            BufferedSource source = response.body().source();
            source.request(Long.MAX_VALUE);
            String responseString = source.buffer().clone().readString(Const.CHARSET).trim();

            try {
                RespBean respBean = JsonUtils.parseBean(responseString, RespBean.class);
                if (respBean != null) {
                    // Server codes map to local cases: 3000 becomes 0 (logout and event 900), 4000
                    // becomes 1 (event 950 with the message), 4010 becomes 2 (event 960), 4050
                    // becomes 3 (captcha), and any other code becomes -1 (no action). A null code
                    // or a parse error throws into the empty catch, which leaves only the pageInfo
                    // rewrite.
                    int code = 0;
                    switch (respBean.code) {
                        case "3000":
                            break;
                        case "4000":
                            code = 1;
                            break;
                        case "4010":
                            code = 2;
                            break;
                        case "4050":
                            code = 3;
                            break;
                        default:
                            code = -1;
                            break;
                    }

                    switch (code) {
                        case 0:
                            UserSession.logout();
                            EventBus.getDefault().postCode(900);
                            break;
                        case 1:
                            EventBus.getDefault().postCodeMsg(950, respBean.msg);
                            break;
                        case 2:
                            EventBus.getDefault().postCodeMsg(960, respBean.msg);
                            break;
                        case 3:
                            Object data = respBean.getData();
                            if (data instanceof Map) {
                                // Interceptors run off the UI thread, so the captcha is posted to
                                // the current activity's UI thread. If there is no current
                                // activity, the call throws and the catch below swallows it.
                                Activity activity = App.mLifecycleCallListener.currentActivity;
                                activity.runOnUiThread(() -> {
                                    showCaptchaDialog(activity, data);
                                });
                            }
                            break;


                        default:
                            break;

                    }
                }
            } catch (Exception ignore) {
            }


            // Only the first match is rewritten: {"pageInfo":{"p":1},"rows":[...]} becomes
            // {"pageInfo":{"p":1},"list":[...]}. Every successful response gets a rebuilt body,
            // even when nothing matched.
            String newjson = pageInfoPattern.matcher(responseString).replaceFirst("\"pageInfo\":{$1},\"list\":[");

            ResponseBody newBody = ResponseBody.create(response.body().contentType(), newjson);
            response = response.newBuilder()
                    .body(newBody)
                    .build();

        }


        return response;
    }
    /**
     * === == 拦截返回
     */

    public static void dispatchSuccess(final Call call, final String result, final ResultCallback callback) {
        postSuccess(call, result, callback);
    }

    public static void dispatchFailure(final Exception e, final ResultCallback callback) {
        postFailure(e, callback);
    }

    public static void callSuccess(final ResultCallback callback, final Call call, final String result) {
        if (callback != null) {
            callback.onSuccess(call, result);
        }
    }

    public static void callFailure(final ResultCallback callback, final Exception e) {
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    public static void postSuccess(final Call call, final String result, final ResultCallback callback) {
        UiUtils.runOnMainThread(() -> callSuccess(callback, call, result));
    }

    public static void postFailure(final Exception e, final ResultCallback callback) {
        UiUtils.runOnMainThread(() -> callFailure(callback, e));
    }
}
