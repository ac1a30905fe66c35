// Stand-in for SimpleLib (com.cchao.simplelib): starts a screen, optionally behind the app's login check.
package com.cchao.simplelib.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cchao.simplelib.AppContext;

public class Router {
    private final Context mContext;
    private final Intent mIntent;
    private boolean mNeedLogin;

    private Router(Context context, Class<?> target) {
        mContext = context;
        mIntent = new Intent(context, target);
    }

    public static Router to(Context context, Class<?> target) {
        return new Router(context, target);
    }

    public static Router turnTo(Context context, Class<?> target) {
        return new Router(context, target);
    }

    /**
     * When set, a logged-out user is sent to login instead of the screen.
     */
    public Router needLogin(boolean needLogin) {
        mNeedLogin = needLogin;
        return this;
    }

    public void start() {
        if (!checkLogin()) {
            return;
        }
        if (!(mContext instanceof Activity)) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(mIntent);
    }

    public void startForResult(int requestCode) {
        if (!checkLogin()) {
            return;
        }
        ((Activity) mContext).startActivityForResult(mIntent, requestCode);
    }

    private boolean checkLogin() {
        return !mNeedLogin || AppContext.getConfig().getLoginChecker().checkLogin(mContext, true);
    }
}
