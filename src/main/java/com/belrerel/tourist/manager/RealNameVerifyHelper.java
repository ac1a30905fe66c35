/*
 * Runs real-person verification in three steps: fetch a verify token from the server, start the
 * RPVerify flow with it, and on a pass ask the server for the audit result. The token response is
 * kept in the static rpBean, which fetchAuditResult later reads for the BizId. The audit call
 * therefore works only after onVerifyTokenLoaded has stored it. The final RespBean reaches the
 * caller's VerifyCallback only when the audit response is not a failure.
 */
package com.belrerel.tourist.manager;


import android.content.Context;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.cchao.simplelib.ui.activity.BaseActivity;
import com.belrerel.tourist.bean.account.RpBean;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiServiceFactory;

import app.devtools.DevModeDialogs;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import util.StringUtils2;

public class RealNameVerifyHelper {


    /**
     * Sets up the RPVerify SDK with the given context ahead of RPVerify.start in
     * onVerifyTokenLoaded.
     */
    public static void initVerify(Context context) {
        RPVerify.init(context);
    }

    public static RpBean rpBean;
    /**
     * Progress stays visible until onVerifyTokenLoaded hides it. The request is registered with
     * the activity through addSubscribe; results go to onVerifyTokenLoaded and errors to
     * RxUtils.errorConsumer.
     */
    public static void startVerify(BaseActivity activity, Map<String, String> param, RPEventListener listener) {
        activity.showProgress();
        activity.addSubscribe(ApiServiceFactory.getApiService().fetchVerifyToken(param)
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> onVerifyTokenLoaded(activity, listener, resp), RxUtils.errorConsumer(activity)));
    }

    /**
     * A failed response code shows the server message and stops. rpBean is stored before the token
     * check, so an empty token leaves rpBean set, shows a toast and never starts RPVerify.
     */
    public static void onVerifyTokenLoaded(BaseActivity activity, RPEventListener listener, RespBean resp) throws Exception {
        activity.hideProgress();
        if (resp.isCodeFail()) {
            activity.showToast(resp.getMsg());
            return;
        }
        rpBean = (RpBean) resp.getData();
        String token = ((RpBean) resp.getData()).getVerifyToken();
        if (StringUtils2.isEmpty(token)) {
            UiUtils.showShortToast("token为空，无法开启实人认证");
            return;
        }
        RPVerify.start(activity, token, listener);
    }

    /**
     * A null result ends in a plain failure dialog, and AUDIT_FAIL or AUDIT_NOT in a failure
     * dialog that includes auditNo. Only AUDIT_PASS goes on to fetchAuditResult, and any other
     * result does nothing. In dev mode the audit number and next value are also toasted.
     */
    public static void verifyRealName(BaseActivity activity, Map<String, String> param, VerifyCallback callback) {
        startVerify(activity, param, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String auditNo, String next) {
                if (auditResult == null) {
                    UiUtils.showConfirmDialog(activity, "认证失败", null);
                    return;
                }
                if (DevModeDialogs.isDevMode())
                    UiUtils.showShortToast("getRpTokenStart code " + auditNo + next);
                if (auditResult == RPResult.AUDIT_PASS) {
                    // 认证通过
                    fetchAuditResult(activity, callback);
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    //认证不通过
                    UiUtils.showConfirmDialog(activity, "认证失败：" + auditNo, null);
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    // 未认证
                    UiUtils.showConfirmDialog(activity, "认证失败：" + auditNo, null);
                }
            }
        });
    }

    /**
     * Sends the BizId from the rpBean that the token step stored.
     */
    public static void fetchAuditResult(BaseActivity activity, VerifyCallback callback) {
        activity.showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("BizId", rpBean.getBizId());
        activity.addSubscribe(ApiServiceFactory.getApiService().fetchVerifyResult(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> onAuditResult(activity, callback, resp), RxUtils.errorConsumer(activity)));
    }

    /**
     * The server message is toasted for both outcomes; callback runs only when the response code
     * is not a failure.
     */
    public static void onAuditResult(BaseActivity activity, VerifyCallback callback, RespBean resp) throws Exception {
        activity.hideProgress();
        UiUtils.showLongToast(resp.getMsg());
        if (resp.isCodeFail()) return;
        callback.onResult(resp);
    }

    public interface VerifyCallback {
        void onResult(RespBean<UserBean> resp);
    }
}
