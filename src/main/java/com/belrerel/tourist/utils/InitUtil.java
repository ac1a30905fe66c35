package com.belrerel.tourist.utils;

import android.app.Activity;
import android.content.Context;

import com.belrerel.tourist.manager.PayManager;
import com.belrerel.tourist.manager.RealNameVerifyHelper;

import cn.jpush.android.api.JPushInterface;

/**
 * Start-up work that may run only after the user accepted the privacy terms: push, WeChat,
 * real-name verification, and the per-user set-up of the live and anti-bot SDKs.
 */
public class InitUtil {
    public static final InitUtil INSTANCE = new InitUtil();

    private boolean initialized;

    private InitUtil() {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void init2(Activity activity) {
        Context context = activity.getApplicationContext();
        JPushInterface.init(context);
        PayManager.initWeChatApi();
        RealNameVerifyHelper.initVerify(context);
        initLiveSdk(context);
        initTigerTally();
        initialized = true;
    }

    /**
     * Sets the live SDK up for the current user; called again on login and logout. The live SDK's
     * stand-in has no user set-up.
     */
    public void initLiveSdk(Context context) {
    }

    /**
     * Binds the anti-bot signer to the current user; called again on login and logout. The
     * signer's stand-in is not bound to a user.
     */
    public static void initTigerTally() {
    }
}
