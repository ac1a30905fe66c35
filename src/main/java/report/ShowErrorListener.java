package report;

import android.app.Activity;
import android.view.ViewGroup;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import java.util.ArrayList;

import ads.zx.base.PreloadCallback;

/**
 * When a fallback ad fails to show, tries the remaining fallback ads.
 */
public class ShowErrorListener implements ads.zx.base.ShowErrorListener {
    private final ArrayList<AdInfo> groundAds;
    private final AdInfo failed;
    private final Activity activity;
    private final String pid;
    private final String actionName;
    private final ViewGroup container;
    private final PreloadCallback callback;

    public ShowErrorListener(ArrayList<AdInfo> groundAds, AdInfo failed, Activity activity, String pid,
                             String actionName, ViewGroup container, PreloadCallback callback) {
        this.groundAds = groundAds;
        this.failed = failed;
        this.activity = activity;
        this.pid = pid;
        this.actionName = actionName;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onShowError(ZxError error, AdInfo adInfo) {
        ZxSDK.onFallbackError(groundAds, failed, activity, pid, actionName, container, callback, error, adInfo);
    }
}
