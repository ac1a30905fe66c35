/*
 * Holds the logged-in user as static, process-wide state and wraps account-related API calls
 * around it. The user is restored from DraftStorage under "user_info" when the class loads.
 * setCurrentUser writes the user back and notifies listeners. logout clears the user together with
 * web cookies, web storage and HttpManager.cache. Being logged in means only that currentUser is
 * non-null, so the getters return empty values when logged out. Network calls go through
 * ApiServiceFactory with RxUtils.schedule(), and their handle methods toast the server message on
 * failure and otherwise pass the data to a callback or into setCurrentUser.
 */
package com.belrerel.tourist.manager;

import android.content.Context;
import android.util.SparseIntArray;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import cn.jpush.android.api.JPushInterface;

import com.cchao.simplelib.AppContext;
import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.belrerel.tourist.bean.account.DashBoard;
import com.belrerel.tourist.bean.account.RecFriendQrBean;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.belrerel.tourist.utils.InitUtil;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.net.ApiServiceFactory;

import app.devtools.DraftStorage;
import app.devtools.EventBus;
import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import app.http.HttpManager;
import util.Callbacks;
import util.StringUtils2;
public class UserSession {
    /**
     * Read once at class load, so a user saved in an earlier run is logged in at startup.
     * Everything in this class treats null here as logged out.
     */
    public static UserBean currentUser = JsonUtils.fromJson(DraftStorage.get("user_info"), UserBean.class);

    /**
     * An in-memory int-to-int cache that is not persisted. As with SparseIntArray.get, keys never
     * put read back as 0.
     */
    public static SparseIntArray intCache = new SparseIntArray();

    /**
     * Runs the action only when the response is not a failure, and shows the server message
     * otherwise. Declaring throws Exception lets Rx consumers call it directly.
     */
    public static void runIfCodeSuc(Runnable runnable, RespBean resp) throws Exception {
        if (resp.isCodeFail()) {
            UiUtils.showShortToast(resp.getMsg());
            return;
        }
        runnable.run();
    }

    /**
     * A second call while logged out returns early. The SDK init calls run only after currentUser
     * has been set to null.
     */
    public static void logout() {
        if (isLoggedOut()) {
            return;
        }
        // The alias is deleted with the current time in milliseconds, cast to int, as its sequence
        // argument.
        JPushInterface.deleteAlias(AppContext.get(), (int) System.currentTimeMillis());
        DraftStorage.remove("user_info");
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().removeSessionCookie();
        WebStorage.getInstance().deleteAllData();

        HttpManager.cache.clear();
        currentUser = null;
        InitUtil.INSTANCE.initLiveSdk(AppContext.get());
        InitUtil.initTigerTally();
    }

    /**
     * Returns the Disposable so the caller can cancel. The callback gets the tax total on success,
     * and null on a failure code or a stream error.
     */
    public static Disposable loadDashBoard(Callbacks.StringCallback callBack) {
        return ApiServiceFactory.getApiService()
                .getDashBoard()
                .compose(RxUtils.schedule())
                .subscribe(resp -> handleDashBoardResult(callBack, resp), e -> handleDashBoardError(callBack, e));
    }

    /**
     * Does nothing when logged out. The reply goes through handleUserInfoResult, so any successful
     * payload replaces the current user.
     */
    public static void sendMobileSmsCode() {
        if (isLoggedOut()) {
            return;
        }
        Map<String, String> map = new HashMap<>(4);
        map.put("mobile", getMobile());
        ApiServiceFactory.getApiService()
                .sendSmsCode(map)
                .compose(RxUtils.schedule())
                .subscribe(UserSession::handleUserInfoResult, RxUtils.errorConsumer());
    }

    /**
     * type is "1" to open and "2" to close. runnable runs only when the server reports success.
     */
    public static void updateScidStatus(boolean open, String scid, Runnable runnable) {
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(open ? 1 : 2));
        map.put("scid", scid);
        ApiServiceFactory.getApiService().updateScidSwitch(map)
                .compose(RxUtils.schedule())
                .subscribe(resp -> runIfCodeSuc(runnable, resp), RxUtils.errorConsumer());
    }

    /**
     * userBean must be non-null. When the same user is refreshed with an empty JWT, the stored
     * token is carried over. Example: stored id 7 with token T and new bean id 7 with empty token
     * gives the new bean T. A bean with id 8 keeps its empty token.
     */
    public static void setCurrentUser(UserBean userBean) {
        UserBean old = currentUser;
        if (old != null) {
            String token = old.getJwt_token();
            if (userBean.getId().equals(currentUser.getId())) {

                // 接口可能不返回 jwtToken，修补一下
                if (StringUtils2.isEmpty(userBean.getJwt_token())) {
                    userBean.setJwt_token(token);
                }
            }
        }

        // currentUser is assigned before event 100 is posted and dependents are refreshed, so they
        // read the new user.
        currentUser = userBean;
        DraftStorage.put("user_info", JsonUtils.toJson(userBean));
        EventBus.getDefault().post(100);
        SessionRefresher.refresh();
        InitUtil.initTigerTally();
        InitUtil.INSTANCE.initLiveSdk(AppContext.get());
    }

    /**
     * 检查是否认证
     */
    public static void handleAuthError(Context context, RespBean resp) {
        // Only the exact code "4012" opens the user info screen. getCode() must not return null
        // here.
        if (resp.getCode().equals("4012")) {
            IntentBuilder.to(context, UserInfoActivity.class).start();
        }
    }

    public static String getMobile() {
        // Returns "" rather than null when logged out.
        if (isLoggedOut()) {
            return "";
        }
        return currentUser.getMobile();
    }

    public static void loadFriendQrCode(Callbacks.FriendQrCallback<RecFriendQrBean> callBack) {
        Map<String, String> map = new HashMap<>(4);
        // When logged out, the request is sent with uid "" because getUserId returns an empty
        // string.
        map.put("uid", getUserId());
        ApiServiceFactory.getApiService().getFriendQrCode(map)
                .compose(RxUtils.schedule())
                .subscribe(resp -> handleFriendQrResult(callBack, resp), RxUtils.errorConsumer());
    }

    public static void loadUserIdForCallback(Callbacks.StringCallback callBack) {
        Map<String, String> map = new HashMap<>(4);
        map.put("u_id", getUserId());
        ApiServiceFactory.getApiService().getUserIdentity(map)
                .compose(RxUtils.schedule())
                .subscribe(resp -> handleUserIdResult(callBack, resp), RxUtils.errorConsumer());
    }

    public static String getUserId() {
        if (isLoggedOut()) {
            return "";
        }
        return currentUser.getId();
    }

    public static boolean hasNiceNumber() {
        if (isLoggedOut()) {
            return false;
        }
        return StringUtils2.isNotEmpty(currentUser.getNice_number());
    }

    /**
     * A logged-out user counts as having no bound card.
     */
    public static boolean isBankCardUnbound() {
        return currentUser == null || !currentUser.isBindCard();
    }

    public static void checkPayPwdSet(BaseStatefulActivity activity, Callbacks.CompressCallback callback) {
        // The subscription is tied to the activity through addSubscribe. The activity's progress
        // is hidden in the result handler, not on a stream error.
        activity.addSubscribe(
                ApiServiceFactory.getApiService().getPayPwdStatus(Collections.emptyMap())
                        .compose(RxUtils.schedule())
                        .subscribe(resp -> handlePayPwdResult(activity, callback, resp), RxUtils.errorConsumer(activity))
        );
    }

    public static boolean isLoggedOut() {
        return !isLoggedIn();
    }

    public static void putCacheValue(int key, int value) {
        intCache.put(key, value);
    }

    public static void goToLogin(Context context) {
        IntentBuilder.to(context, LoginActivity.class).start();
    }

    public static void goToLoginForResult(Context context, int requestCode) {
        IntentBuilder.to(context, LoginActivity.class).startForResult(requestCode);
    }

    public static int getCacheValue(int key) {
        return intCache.get(key);
    }

    public static UserBean getCurrentUser() {
        return currentUser;
    }

    public static boolean isLoggedIn() {
        return currentUser != null;
    }

    public static boolean ensureLoggedIn(Context context) {
        if (isLoggedOut()) {
            // When logged out, the login screen opens for result with request code 6. The return
            // value reflects the state right now, so it is still false just after login is
            // launched.
            goToLoginForResult(context, 6);
        }
        return isLoggedIn();
    }

    public static boolean needsLogin(Context context) {
        return !ensureLoggedIn(context);
    }

    // 返回 true 需要用户先实名认证
    public static boolean needsAuthentication(Context context) {
        // 未登录
        if (needsLogin(context)) {
            return true;
        }
        // 未实名认证
        if (!currentUser.getIsAuth()) {
            // Opens the profile screen and toasts. Returning true tells the caller to stop.
            IntentBuilder.to(context, UserInfoActivity.class).start();
            UiUtils.showShortToast("请先实名认证");
            return true;
        }
        return false;
    }

    public static void handleFriendQrResult(Callbacks.FriendQrCallback callBack, RespBean resp) throws Exception {
        if (resp.isCodeFail()) {
            UiUtils.showShortToast(resp.getMsg());
            return;
        }
        // The response data must actually be a RecFriendQrBean, or the cast throws inside the
        // subscriber.
        callBack.onResult((RecFriendQrBean) resp.getData());
    }

    public static void handleUserIdResult(Callbacks.StringCallback callBack, RespBean resp) throws Exception {
        if (resp.isCodeFail()) {
            // Unlike the other handlers, this one uses a long toast.
            UiUtils.showLongToast(resp.getMsg());
            return;
        }
        callBack.onResult((String) resp.getData());
    }

    public static void handlePayPwdResult(BaseStatefulActivity activity, Callbacks.CompressCallback callback, RespBean resp) throws Exception {
        activity.hideProgress();

        if (resp.isCodeFail()) {
            activity.showToast(resp.getMsg());
            return;
        }
        if (callback != null) {
            // The callback is optional. havePayPwd is read from the data Map and cast to Integer.
            callback.onProgress((Integer) ((Map) resp.getData()).get("havePayPwd"));
        }
    }

    public static void handleDashBoardResult(Callbacks.StringCallback callback, RespBean resp) throws Exception {
        if (resp.isCodeFail()) {
            UiUtils.showShortToast(resp.getMsg());
            callback.onResult(null);
        } else {
            // The embedded user_info replaces currentUser only while someone is logged in, so a
            // dashboard arriving after logout does not log the user back in. The dashboard is
            // stored in IndexManager only after the callback has run.
            if (isLoggedIn()) {
                setCurrentUser(((DashBoard) resp.getData()).getUser_info());
            }
            callback.onResult(((DashBoard) resp.getData()).getTax_total());
            IndexManager.dashBoard = (DashBoard) resp.getData();
        }
    }

    public static void handleDashBoardError(Callbacks.StringCallback callback, Throwable e) throws Exception {
        // Stream errors also give the callback null, then the error is logged and event 40002 is
        // posted.
        callback.onResult(null);
        Logger.logError(e);
        EventBus.getDefault().post(40002);
    }

    public static void handleUserInfoResult(RespBean resp) throws Exception {
        if (resp.isCodeFail()) {
            UiUtils.showShortToast(resp.getMsg());
            return;
        }
        // Any successful payload here is cast to UserBean and stored through setCurrentUser.
        UserBean userBean = (UserBean) resp.getData();
        setCurrentUser(userBean);
    }
}
