package ads.zx.base;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

/**
 * Told when preloading an ad failed.
 */
public interface PreloadErrorListener {
    void onPreloadError(ZxError error, AdInfo adInfo);
}
