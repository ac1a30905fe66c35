package ads.zx.base;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

/**
 * Told when showing an ad failed, so the next source can be tried.
 */
public interface ShowErrorListener {
    void onShowError(ZxError error, AdInfo adInfo);
}
