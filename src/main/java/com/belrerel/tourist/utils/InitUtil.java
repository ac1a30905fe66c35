package com.belrerel.tourist.utils;

import android.app.Activity;
import android.content.Context;

import com.belrerel.tourist.manager.PayManager;
import com.belrerel.tourist.manager.RealNameVerifyHelper;
import com.belrerel.tourist.manager.UserSession;

import app.nav.WebNavigator;
import cn.jpush.android.api.JPushInterface;

/**
 * Start-up work that may run only after the user accepted the privacy terms: navigation config,
 * push, WeChat, real-name verification, and the per-user state of the live and anti-bot SDKs.
 */
public class InitUtil {
    public static final InitUtil INSTANCE = new InitUtil();

    private boolean initialized;
    /** User the live SDK was last set up for ("" while logged out). */
    private String liveSdkUser;
    private static String tigerTallyUser;

    private InitUtil() {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void init2(Activity activity) {
        Context context = activity.getApplicationContext();
        WebNavigator.initConfig();
        JPushInterface.init(context);
        PayManager.initWeChatApi();
        RealNameVerifyHelper.initVerify(context);
        initLiveSdk(context);
        initTigerTally();
        initialized = true;
    }

    /** Sets the live SDK up for the current user; called again on login and logout. */
    public void initLiveSdk(Context context) {
        liveSdkUser = UserSession.isLoggedIn() ? UserSession.getUserId() : "";
    }

    public String getLiveSdkUser() {
        return liveSdkUser;
    }

    /** Binds the anti-bot signer to the current user; called again on login and logout. */
    public static void initTigerTally() {
        tigerTallyUser = UserSession.isLoggedIn() ? UserSession.getUserId() : "";
    }

    public static String getTigerTallyUser() {
        return tigerTallyUser;
    }
}
