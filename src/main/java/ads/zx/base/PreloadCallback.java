package ads.zx.base;

import com.zx.sdk.model.ZxError;

/**
 * Callback of an ad request: preload progress, no-ad, and the listeners the SDK installs.
 */
public interface PreloadCallback {
    void onPreloading();

    void onLoaded();

    void onNoAD(ZxError error);

    void setOnADExposeListener(ExposeListener listener);

    void setOnShowErrorListener(ShowErrorListener listener);

    void setOnPreloadErrorListener(PreloadErrorListener listener);
}
