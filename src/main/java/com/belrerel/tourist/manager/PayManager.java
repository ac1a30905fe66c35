/*
 * Carries app payments through Alipay and WeChat Pay: order parameters are posted to the server,
 * and the signed order it returns is either handed to the Alipay SDK or turned into a WeChat
 * PayReq. The HTTP-based request methods parse the response text and route it to onSuccess,
 * onFailure, onNoData or onError of a PayCallback. The Rx-based payAlipay and payWeChat fetch the
 * order on the IO thread and hide the activity's progress once it arrives. Alipay results are
 * posted to the main looper before the callback runs. WeChat requests use the shared static wxApi,
 * which initWeChatApi must create before sendWxRequest is called.
 */
package com.belrerel.tourist.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.bean.AuthResultBean;
import com.belrerel.tourist.bean.PayOrderBean;
import com.belrerel.tourist.bean.PayResultBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.order.WxPay;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import util.StringUtils2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.schedulers.Schedulers;

import app.dialog.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiServiceFactory;

import app.devtools.RxUtils;

import org.json.JSONException;
import org.json.JSONObject;

import callback.PayCallback;

/**
 * 支付
 */
public class PayManager {


    /**
     * Values of Message.what that choose the pay branch or the auth branch in
     * handleAlipayMessage's handler.
     */
    public static final int PAY_FLAG = 1;
    public static final int AUTH_FLAG = 2;
    public static String ticketKey = "ticket";

    /**
     * Shared WeChat API client; it stays null until initWeChatApi runs, so that call must come
     * before sendWxRequest.
     */
    public static IWXAPI wxApi;

    /**
     * 请求支付宝订单
     *
     * @param totalFee 总金额
     * @param orderNum 订单编号
     * @param desc     订单说明
     */
    public static void requestAlipayOrder(String totalFee, String orderNum, String desc, PayCallback callback) {
        // Capacity 5 fits the five keys below without a resize: it rounds up to a table of 8 with
        // a threshold of 6.
        Map<String, String> params = new HashMap<>(5);
        params.put("amount", totalFee);
        // The type value picks the channel on payOrderUrl, the same endpoint requestWeChatOrder
        // posts to with "wechat".
        params.put("type", "alipay");
        params.put("ordersn", orderNum);
        params.put("subject", desc);
        params.put("method", "app");

        HttpHelper.post(AppConstants.payOrderUrl, params, new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                // An empty response counts as no data, not an error; only transport failures reach
                // onError below.
                if (StringUtils2.isNotEmpty(response)) {
                    Logger.debug("订单加签后数据返回---->", response);
                    PayOrderBean bean = JsonUtils.fromJson(response, PayOrderBean.class);
                    if (bean == null) {
                        callback.onNoData();
                    } else {
                        // Server code "2000" means success and passes the bean's data on; any
                        // other code sends the server message to onFailure.
                        if (bean.getCode().equals("2000")) {
                            callback.onSuccess(bean.getData());
                        } else {
                            callback.onFailure(bean.getMsg());
                        }
                    }
                } else {
                    callback.onNoData();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                callback.onError();
            }
        });
    }

    /**
     * Same response handling as requestAlipayOrder, but it posts caller-supplied params to
     * paymentUrl and reports transport errors through onNoData.
     */
    public static void requestPayOrder(Map<String, String> params, PayCallback callback) {
        Logger.debug("订单参数数据返回---->", params.toString());
        HttpHelper.post(AppConstants.paymentUrl, params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (StringUtils2.isNotEmpty(response)) {
                    Logger.debug("订单加签后数据返回---->", response);
                    PayOrderBean bean = JsonUtils.fromJson(response, PayOrderBean.class);
                    if (bean == null) {
                        callback.onNoData();
                    } else {
                        if (bean.getCode().equals("2000")) {
                            callback.onSuccess(bean.getData());
                        } else {
                            callback.onFailure(bean.getMsg());
                        }
                    }
                } else {
                    callback.onNoData();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                callback.onNoData();
            }
        });
    }


    /**
     * Posts a WeChat order to the same endpoint as the Alipay request; the reply is read by
     * parseWeChatOrder instead of as a PayOrderBean.
     */
    public static void requestWeChatOrder(String totalFee, String orderNum, String desc, PayCallback callback) {
        Map<String, String> params = new HashMap<>(5);
        params.put("amount", totalFee);
        params.put("type", "wechat");
        params.put("ordersn", orderNum);
        params.put("subject", desc);
        params.put("method", "app");
        Logger.debug("getWeChatOrder--------A", params.toString());
        HttpHelper.post(AppConstants.payOrderUrl, params, new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Logger.debug("getWeChatOrder-----onError", e.getMessage());
                callback.onError();
            }

            @Override
            public void onResponse(String response, int id) {
                parseWeChatOrder(response, callback);
            }
        });
    }


    /**
     * Progress is shown before the request; subscription and observation both use the IO
     * scheduler, so launchWeChatPay and the callback run off the main thread, and errors go to
     * RxUtils.errorConsumer.
     */
    public static void payWeChatOrder(BaseStatefulActivity activity, Map<String, String> params, PayCallback callback) {
        activity.showProgress();
        activity.addSubscribe(ApiServiceFactory.getApiService().getWeChatPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(o -> launchWeChatPay(activity, callback, o), RxUtils.errorConsumer(activity)));
    }

    /**
     * 监听支付宝回调消息
     *
     * @param map 支付宝返回json转化成的Map
     */
    public static void handleAlipayMessage(Map<String, String> map, PayCallback callback) {
        // Bound to the main looper, so the callback runs on the UI thread even when the result
        // comes from the IO thread used by payAlipay.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case PAY_FLAG:

                        PayResultBean mPayResultBean;
                        // msg.obj carries the raw Alipay result map; the cast is unchecked.
                        mPayResultBean = new PayResultBean((Map<String, String>) msg.obj);
                        String resultStatus = mPayResultBean.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // The outcome always goes through onSuccess as a boolean; any other
                            // status, or a missing one, gives onSuccess(false).
                            callback.onSuccess(true);
                        } else {
                            callback.onSuccess(false);
                        }

                        break;
                    case AUTH_FLAG:
                        AuthResultBean authResultBean = new AuthResultBean((Map<String, String>) msg.obj, true);
                        // Authorization counts as granted only when the status is "9000" and the
                        // result code is "200"; both outcomes go to onFailure with a message that
                        // includes the auth code.
                        if (TextUtils.equals(authResultBean.getResultStatus(), "9000") && TextUtils.equals(authResultBean.getResultCode(), "200")) {
                            callback.onFailure("授权成功\n" + String.format("authCode:%s", authResultBean.getAuthCode()));
                        } else {
                            callback.onFailure("授权失败" + String.format("authCode:%s", authResultBean.getAuthCode()));
                        }
                        break;
                }
            }
        };

        // sendMessage only queues the message, so the callback runs on a later pass of the main
        // looper and not inside this call.
        Message msg = new Message();
        msg.what = PAY_FLAG;
        msg.obj = map;
        mHandler.sendMessage(msg);
    }

    /**
     * The reply holds either the signed WeChat pay fields or an error object with retcode and
     * retmsg.
     */
    public static void parseWeChatOrder(String response, PayCallback callback) {
        if (StringUtils2.isNotEmpty(response)) {
            try {
                JSONObject json = new JSONObject(response);
                Logger.debug("initWeChatData---->", json.toString());
                // A reply without retcode is read as success, and all seven fields must then be
                // present, or getString throws.
                if (!json.has("retcode")) {
                    Logger.debug("getWeChatOrder--------json", json.toString());
                    PayReq request = new PayReq();
                    try {
                        request.appId = json.getString("appid");
                        request.partnerId = json.getString("partnerid");
                        request.prepayId = json.getString("prepayid");
                        request.nonceStr = json.getString("noncestr");
                        request.timeStamp = json.getString("timestamp");
                        request.packageValue = json.getString("package");
                        request.sign = json.getString("sign");
                    } catch (JSONException e) {
                        // The exception is logged and rethrown, so a missing field lands in the
                        // outer catch and is reported as onNoData.
                        e.printStackTrace();
                        throw e;
                    }
                    request.extData = "app data";

                    callback.onSuccess(request);

                } else {
                    // If retmsg is also missing, getString throws and the outer catch reports
                    // onNoData.
                    callback.onFailure(json.getString("retmsg"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                callback.onNoData();
            }
        } else {
            callback.onNoData();
        }
    }

    /**
     * Called from payWeChatOrder's subscriber on the IO thread; the WxPay fields are copied as
     * they are, without the presence checks parseWeChatOrder makes.
     */
    public static void launchWeChatPay(BaseStatefulActivity activity, PayCallback callback, WxPay wxPay) throws Exception {
        activity.hideProgress();
        PayReq request = new PayReq();
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        request.nonceStr = wxPay.getNoncestr();
        request.timeStamp = wxPay.getTimestamp();
        request.packageValue = wxPay.getPackageX();
        request.sign = wxPay.getSign();
        request.extData = "app data";

        callback.onSuccess(request);
    }

    public static void launchAlipay(BaseStatefulActivity activity, RespBean result) throws Exception {
        activity.hideProgress();
        // A failed response shows its message and stops; otherwise its data is taken as the Alipay
        // order string.
        if (result.isCodeFail()) {
            activity.showToast(result.getMsg());
            return;
        }

        // payV2 blocks until the Alipay flow ends and runs here on the IO thread chosen in
        // payAlipay; its result map goes through handleAlipayMessage to a PayResultCallback.
        PayTask alipay = new PayTask(activity);
        processAlipayResult(alipay.payV2((String) result.getData(), true), new PayResultCallback(activity));
    }


    /**
     * 支付宝支付下单
     *
     * @param params 请求订单参数
     */
    public static void payAlipay(BaseStatefulActivity activity, Map<String, String> params) {
        // Same pattern as payWeChatOrder: progress is shown now and hidden in launchAlipay once
        // the order arrives.
        activity.showProgress();
        activity.addSubscribe(ApiServiceFactory.getApiService().getAlipayPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(o -> launchAlipay(activity, o), RxUtils.errorConsumer(activity)));
    }

    /**
     * 微信支付下单
     *
     */
    public static void payWeChat(BaseStatefulActivity activity, Map<String, String> params) {
        // wxApi is created before the order request, so it exists by the time the resulting PayReq
        // is passed to WeChatPayCallback.
        initWeChatApi();
        payWeChatOrder(activity, params, new WeChatPayCallback());
    }


    public static void initWeChatApi() {
        // The client is created and registered only once; later calls reuse it.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(com.cchao.simplelib.AppContext.getContext(), AppConstants.wxAppId);
            wxApi.registerApp(AppConstants.wxAppId);
        }
        // This assignment runs on every call, even when the client already exists.
        RequestSigner.reservedValue = "_K";
    }


    public static void sendPayRequest(PayReq request) {
        sendWxRequest(request);
    }

    /**
     * Dereferences wxApi directly, so initWeChatApi has to have run first.
     */
    public static void sendWxRequest(final PayReq request) {
        wxApi.sendReq(request);
    }

    public static void processAlipayResult(Map<String, String> resultMap, PayCallback callback) {
        // Thin entry point: the result map is posted to the main thread with PAY_FLAG.
        handleAlipayMessage(resultMap, callback);
    }
}
