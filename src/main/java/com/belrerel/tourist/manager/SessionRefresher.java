package com.belrerel.tourist.manager;

import com.cchao.simplelib.AppContext;

import cn.jpush.android.api.JPushInterface;

/**
 * Refreshes what belongs to the logged-in session outside the app: the push alias (the user id).
 */
public class SessionRefresher {
    private static int sequence;

    public static void refresh() {
        if (UserSession.isLoggedIn()) {
            JPushInterface.setAlias(AppContext.getContext(), ++sequence, UserSession.getUserId());
        } else {
            JPushInterface.deleteAlias(AppContext.getContext(), ++sequence);
        }
    }
}
