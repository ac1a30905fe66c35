/*
 * Keeps the signed-in user as one static UserBean, read from the "user_info" preference when the
 * class loads, where null means logged out. Every login check and getter reads that field.
 * updateUserBean is how refresh calls here and in RpHelper replace it, persisting the JSON and
 * posting event 100, and logout clears both field and preference. The remaining methods wrap
 * single API calls that show server failures as toasts and hand successful data to a callback,
 * plus routes to the login and user info screens and an in-memory read record.
 */
package com.belrerel.tourist.manager;

import android.content.Context;
import android.util.SparseIntArray;

import com.cchao.simplelib.core.JsonHelper;
import com.cchao.simplelib.core.Logs;
import com.cchao.simplelib.core.PrefHelper;
import com.cchao.simplelib.core.Router;
import com.cchao.simplelib.core.RxBus;
import com.cchao.simplelib.core.RxHelper;
import com.cchao.simplelib.core.UiHelper;
import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.cchao.simplelib.util.CallBacks;
import com.cchao.simplelib.util.StringHelper;
import com.belrerel.tourist.bean.account.RecFriendQrBean;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import app.net.ApiServiceFactory;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UserManager {

    /**
     * Loaded once at class load and never reread from the preference, so this field is the source
     * of truth while the process lives.
     */
    private static UserBean mUserBean = JsonHelper.toObject(PrefHelper.getString("user_info"), UserBean.class);

    public static boolean isLogin() {
        return mUserBean != null;
    }

    public static boolean notLogin() {
        return !isLogin();
    }

    public static boolean notBindCard() {
        return mUserBean == null || !mUserBean.isBindCard();
    }

    /**
     * When logged out this opens the login screen for result with request code 6 and returns
     * false.
     */
    public static boolean isLoginElseTurn(Context context) {
        if (notLogin()) {
            routeLoginResult(context, 6);
        }
        return isLogin();
    }

    public static boolean isNotLoginElseTurn(Context context) {
        return !isLoginElseTurn(context);
    }

    /**
     * Returns true when the caller should stop: either login was opened, or the user is not
     * verified, in which case the user info screen opens with a prompt to verify first.
     */
    public static boolean isNotAuthElseTurn(Context context) {
        if (isNotLoginElseTurn(context)) return true;

        if (!UserManager.getUserBean().getIsAuth()) {
            Router.turnTo(context, UserInfoActivity.class).start();
            UiHelper.showToast("请先实名认证");

            return true;
        }

        return false;
    }

    public static void refreshUserInfo() {
        if (!isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap(4);
        params.put("mobile", getMobile());
        ApiServiceFactory.getApiService().refreshUserInfo(params)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        UiHelper.showToast(bean.getMsg());
                        return;
                    }
                    updateUserBean(bean.getData());
                }, RxHelper.getErrorConsumer());
    }

    /**
     * @return disposable
     */
    public static Disposable refreshDashboard(CallBacks.Str callback) {
        return ApiServiceFactory.getApiService().refreshDashboard()
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        UiHelper.showToast(bean.getMsg());
                        callback.onCallBack(null);
                        return;
                    }

                    // The dashboard's user is applied only when already logged in, so this call
                    // never logs anyone in.
                    if (isLogin()) {
                        updateUserBean(bean.getData().getUser_info());
                    }

                    // The callback runs before IndexManager.dashBoard is assigned, so it cannot
                    // read the new dashboard through that field; it gets null on a failed code or
                    // an error.
                    callback.onCallBack(bean.getData().getTax_total());
                    IndexManager.dashBoard = bean.getData();
                }, e -> {
                    callback.onCallBack(null);
                    Logs.logException(e);
                    RxBus.get().postEvent(40002);
                });
    }

    public static void logout() {
        if (notLogin()) {
            return;
        }

        // A no-op when already logged out; unlike updateUserBean it posts no event.
        PrefHelper.remove("user_info");

        mUserBean = null;
    }

    public static UserBean getUserBean() {
        return mUserBean;
    }

    public static boolean haveNiceNumber() {
        if (notLogin()) {
            return false;
        }
        return StringHelper.isNotEmpty(mUserBean.getNice_number());
    }

    public static void updateUserBean(UserBean userBean) {

        // When the new bean has the same user id and an empty token, the current token is copied
        // over, so a refresh response without a token keeps the session; a different id takes the
        // new bean as is. The new bean and its id must be non-null.
        if (mUserBean != null) {
            String token = mUserBean.getJwt_token();
            if (userBean.getId().equals(mUserBean.getId()) && StringHelper.isEmpty(userBean.getJwt_token())) {
                userBean.setJwt_token(token);
            }
        }

        mUserBean = userBean;

        // Memory and preference are updated together so the next process start restores the same
        // user.
        PrefHelper.putString("user_info", JsonHelper.toJson(userBean));

        RxBus.get().postEvent(100);

        SessionRefresher.refresh();
    }

    public static String getUserId() {
        // Logged-out callers get an empty string, so getScenicQrCode then sends an empty u_id.
        if (notLogin()) {
            return "";
        }
        return mUserBean.getId();
    }

    public static String getMobile() {
        if (notLogin()) {
            return "";
        }
        return mUserBean.getMobile();
    }

    public static void havePayPwd(BaseStatefulActivity act, CallBacks.Int callBack) {

        act.addSubscribe(
                ApiServiceFactory.getApiService().havePayPwd(Collections.emptyMap())
                        .compose(RxHelper.toMain())
                        .subscribe(bean -> {
                            act.hideProgress();

                            if (bean.isCodeFail()) {
                                act.showToast(bean.getMsg());
                                return;
                            }

                            // The callback is optional and gets the value of the "havePayPwd" key
                            // from the data map.
                            if (callBack != null) {
                                callBack.onCallBack(bean.getData().get("havePayPwd"));
                            }
                        }, RxHelper.getHideProgressConsumer(act)));
    }

    public static void toggleCollect(boolean isCollect, String scenicId, Runnable runnable) {
        Map<String, String> params = new HashMap<>();
        // isCollect true sends type 1 and false sends type 2, e.g. toggleCollect(false, "9", r)
        // sends type=2 and scid=9; the runnable runs only on success.
        params.put("type", String.valueOf(isCollect ? 1 : 2));
        params.put("scid", scenicId);
        ApiServiceFactory.getApiService().toggleCollect(params)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        UiHelper.showToast(bean.getMsg());
                        return;
                    }
                    runnable.run();
                }, RxHelper.getErrorConsumer());

    }

    public static void getScenicQrCode(CallBacks.Str callBack) {
        Map<String, String> params = new HashMap<>(4);
        params.put("u_id", getUserId());
        ApiServiceFactory.getApiService().getUserQrCode(params)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    // On a failed code the callback is never called, so callers hear back only on
                    // success.
                    if (bean.isCodeFail()) {
                        UiHelper.showLongToast(bean.getMsg());
                        return;
                    }
                    callBack.onCallBack(bean.getData());
                }, RxHelper.getErrorConsumer());
    }

    public static void getRecFriendQr(CallBacks.Object<RecFriendQrBean> callBack) {
        Map<String, String> params = new HashMap<>(4);
        params.put("uid", getUserId());
        ApiServiceFactory.getApiService().getRecFriendQr(params)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        UiHelper.showToast(bean.getMsg());
                        return;
                    }
                    callBack.onCallBack(bean.getData());
                }, RxHelper.getErrorConsumer());
    }

    /**
     * Lives only in memory, so records are lost when the process ends; an id never put reads back
     * as 0.
     */
    private static SparseIntArray mNewsReadMap = new SparseIntArray();

    public static void putReadRecord(int id, int companion) {
        mNewsReadMap.put(id, companion);
    }

    public static int getReadRecord(int id) {
        return mNewsReadMap.get(id);
    }

    public static void routeLogin(Context context) {
        Router.turnTo(context, LoginActivity.class).start();
    }

    public static void checkAuthRouter(Context context, RespBean respBean) {
        // Only response code "4012" routes to the user info screen; any other code does nothing.
        if (respBean.getCode().equals("4012")) {
            Router.turnTo(context, UserInfoActivity.class).start();
        }
    }

    public static void routeLoginResult(Context context, int reqCode) {
        Router.turnTo(context, LoginActivity.class).startForResult(reqCode);
    }
}
