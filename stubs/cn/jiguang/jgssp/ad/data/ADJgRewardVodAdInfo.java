// Stand-in for the JG (jgssp) ad SDK: plain, lets the app's code run.
package cn.jiguang.jgssp.ad.data;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.jgssp.ad.listener.ADJgRewardVodAdListener;

public class ADJgRewardVodAdInfo extends ADJgAdInfo {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ADJgRewardVodAdListener listener;
    private boolean shown;
    private boolean released;

    public ADJgRewardVodAdInfo(String posId, ADJgRewardVodAdListener listener) {
        super(posId);
        this.listener = listener;
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isReady() {
        return !released;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean hasExpired() {
        return false;
    }

    /** Plays nothing: reports exposure, completion, the reward and the close in turn. */
    public void showRewardVod(Activity activity) {
        if (shown || released) {
            return;
        }
        shown = true;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdExpose(this);
            listener.onVideoComplete(this);
            listener.onReward(this);
            listener.onAdClose(this);
        });
    }

    public void release() {
        released = true;
    }
}
