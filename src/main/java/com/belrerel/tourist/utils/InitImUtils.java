package com.belrerel.tourist.utils;

import android.content.Context;

import com.belrerel.tourist.manager.UserSession;
import com.cqyc.imview.TUICallKitUtils;

/**
 * Logs the current user in to the IM (chat and call kit) and reports the outcome.
 */
public class InitImUtils {
    public static final InitImUtils INSTANCE = new InitImUtils();

    private InitImUtils() {
    }

    /** Reports success when the IM session is up; otherwise reports why it could not start. */
    public void startCallKit(Context context, TUICallKitUtils.OnImLogCallBack callBack) {
        if (UserSession.isLoggedOut()) {
            callBack.logCallBack(false, "请先登录");
        } else if (TUICallKitUtils.isLogined()) {
            callBack.logCallBack(true, "");
        } else {
            callBack.logCallBack(false, "聊天服务暂不可用");
        }
    }
}
