/*
 * Runs Aliyun ZIM face verification against the app server. init installs the SDK. startVerify
 * calls getRpTokenStart, which sends device meta info for a token, saves the response in the
 * static rpBean and starts verification; the result callback then chooses between an error dialog
 * and authSuc. authSuc and onRpCheckSuc both send rpBean's BizId, so they must run only after a
 * token request has succeeded in this process.
 */
package com.belrerel.tourist.manager;

import android.content.Context;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.cchao.simplelib.core.DevHelper;
import com.cchao.simplelib.core.JsonHelper;
import com.cchao.simplelib.core.RxBus;
import com.cchao.simplelib.core.RxHelper;
import com.cchao.simplelib.core.UiHelper;
import com.cchao.simplelib.ui.activity.BaseActivity;
import com.belrerel.tourist.bean.account.RpBean;
import app.net.ApiServiceFactory;

import java.util.HashMap;
import java.util.Map;

public class RpHelper {

    public static void init(Context context) {
        ZIMFacade.install(context);
    }

    /**
     * Last token response, shared by the token, auth and check steps and replaced on each
     * successful token request.
     */
    public static RpBean rpBean;

    public static void getRpTokenStart(BaseActivity act, ZIMCallback callback) {

        act.showProgress();
        String metaInfos = ZIMFacade.getMetaInfos(act);

        //通过metainfo获取认证请求需要的token
        HashMap reqParams = new HashMap();
        // The SDK's meta info JSON string is sent as a map of string values under "metaInfo".
        reqParams.put("metaInfo", JsonHelper.toMap(metaInfos, String.class));
        act.addSubscribe(ApiServiceFactory.getApiService().getRPToken(reqParams)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    act.hideProgress();

                    // On a failed code the toast shows the server message and verification does
                    // not start, leaving any earlier rpBean in place.
                    if (bean.isCodeFail()) {
                        act.showToast(bean.getMsg());
                        return;
                    }
                    rpBean = bean.getData();
                    ZIMFacadeBuilder.create(act).verify(bean.getData().getToken(), true, callback);

                }, RxHelper.getHideProgressConsumer(act)));
    }

    // 蚂蚁刷脸
    public static void startVerify(BaseActivity act) {
        getRpTokenStart(act, response -> {

            // 中断
            if (response == null) {
                // A null response gets the generic failure dialog.
                UiHelper.showConfirmDialog(act, "认证失败", null);
                return true;
            }

            if (DevHelper.isDev()) {
                UiHelper.showToast("getRpTokenStart code " + response.code + response.msg);
            }

            // 1000 is the only success code; any other code shows the code plus the getMsg text,
            // e.g. 2006 gives "认证失败:2006 刷脸失败". Every branch returns true.
            if (1000 == response.code) {
                // 刷脸成功的回调处理
                authSuc(act);
            } else {
                // 提示用户认证失败
                UiHelper.showConfirmDialog(act, "认证失败:" + response.code + " " + RpHelper.getMsg(response), null);
            }

            return true;
        });
    }

    // 刷脸错误回调处理
    private static String getMsg(ZIMResponse response) {

        // Maps five known SDK codes to messages; any other code falls back to the generic failure
        // text.
        switch (response.code) {
            case 1001:
                return "系统错误";
            case 1003:
                return "验证中断";
            case 2002:
                return "网络错误";
            case 2003:
                return "客户端设备时间错误";
            case 2006:
                return "刷脸失败";
            default:
                return "认证失败";
        }
    }

    // 刷脸成功的回调处理
    static void authSuc(BaseActivity act) {

        act.showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("BizId", rpBean.getBizId());

        act.addSubscribe(ApiServiceFactory.getApiService().auth(params)
                .compose(RxHelper.toMain())
                .subscribe(r -> {
                    act.hideProgress();
                    // The server message is shown whether or not the code failed.
                    UiHelper.showLongToast(r.getMsg());
                    if (r.isCodeFail()) {
                        return;
                    }
                    // Success saves the returned user through updateUserBean before posting event
                    // 970, so code reading UserManager after that event sees the new user.
                    UserManager.updateUserBean(r.getData());

                    RxBus.get().postEvent(970);
                }, RxHelper.getHideProgressConsumer(act)));
    }

    public static void onRpCheckSuc(BaseActivity act, Runnable r) {
        act.showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("BizId", rpBean.getBizId());
        act.addSubscribe(ApiServiceFactory.getApiService().rpCheckSuc(params)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    act.hideProgress();
                    UiHelper.showLongToast(bean.getMsg());
                    if (bean.isCodeFail()) {
                        return;
                    }
                    // The caller's runnable runs only on a successful check; failures show the
                    // message and stop.
                    r.run();
                }, RxHelper.getHideProgressConsumer(act)));
    }
}
