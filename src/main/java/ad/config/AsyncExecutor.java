package ad.config;

import app.devtools.UiUtils;

/**
 * Runs ad work on the main thread: at once when already there, else posted; or after a delay.
 */
public class AsyncExecutor {

    public static void execute(Runnable runnable) {
        UiUtils.runOnMainThread(runnable);
    }

    public static void post(Runnable runnable) {
        UiUtils.mainHandler.post(runnable);
    }

    public static void postDelayed(long delayMs, Runnable runnable) {
        UiUtils.mainHandler.postDelayed(runnable, delayMs);
    }
}
