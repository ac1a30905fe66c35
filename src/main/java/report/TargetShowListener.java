package report;

import android.app.Activity;
import android.view.ViewGroup;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;

import java.util.List;

import ads.zx.base.PreloadCallback;

/**
 * When a target ad fails to show, goes on with the next level of ready ads.
 */
public class TargetShowListener implements ads.zx.base.ShowErrorListener {
    private final Activity activity;
    private final String pid;
    private final List<ReadyAdPosition> cpmList;
    private final String actionName;
    private final ViewGroup container;
    private final int level;
    private final PreloadCallback callback;

    public TargetShowListener(Activity activity, String pid, List<ReadyAdPosition> cpmList, String actionName,
                              ViewGroup container, int level, PreloadCallback callback) {
        this.activity = activity;
        this.pid = pid;
        this.cpmList = cpmList;
        this.actionName = actionName;
        this.container = container;
        this.level = level;
        this.callback = callback;
    }

    @Override
    public void onShowError(ZxError error, AdInfo adInfo) {
        ZxSDK.onTargetError(activity, pid, cpmList, actionName, container, level, callback, error, adInfo);
    }
}
