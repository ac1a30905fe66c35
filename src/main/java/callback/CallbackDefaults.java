package callback;

import app.devtools.Logger;

/**
 * Default handling of the optional {@link PayCallback} events: no data and errors are reported as
 * failures, the progress events are logged.
 */
public class CallbackDefaults {
    private static final String TAG = "PayCallback";

    public static void defaultNoData(PayCallback<?> callback) {
        callback.onFailure("未获取到订单数据");
    }

    public static void defaultError(PayCallback<?> callback) {
        callback.onFailure("支付请求失败");
    }

    public static void defaultStatus(PayCallback<?> callback, String title) {
        Logger.debug(TAG, "status " + title);
    }

    public static void defaultCancel(PayCallback<?> callback) {
        Logger.debug(TAG, "cancel");
    }

    public static void defaultRetry(PayCallback<?> callback) {
        Logger.debug(TAG, "retry");
    }

    public static void defaultStart(PayCallback<?> callback) {
        Logger.debug(TAG, "start");
    }

    public static void defaultComplete(PayCallback<?> callback) {
        Logger.debug(TAG, "complete");
    }
}
