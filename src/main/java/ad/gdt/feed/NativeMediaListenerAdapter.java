/*
 * Forwards each SDK video playback callback to a VideoAdListener unchanged. The only conversion is
 * the SDK AdError into an AdError2 with the same code and message.
 */
package ad.gdt.feed;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import ad.core.AdError2;
import ad.video.VideoAdListener;

public final class NativeMediaListenerAdapter implements NativeADMediaListener {
    /**
     * Every callback calls this listener without a null check.
     */
    public VideoAdListener mediaListener;

    public NativeMediaListenerAdapter(VideoAdListener listener) {
        this.mediaListener = listener;
    }

    @Override
    public void onVideoInit() {
        mediaListener.onVideoInit();
    }

    @Override
    public void onVideoLoading() {
        mediaListener.onVideoLoading();
    }

    @Override
    public void onVideoReady() {
        mediaListener.onVideoReady();
    }

    @Override
    public void onVideoStart() {
        mediaListener.onVideoStart();
    }

    @Override
    public void onVideoPause() {
        mediaListener.onVideoPause();
    }

    @Override
    public void onVideoResume() {
        mediaListener.onVideoResume();
    }

    @Override
    public void onVideoCompleted() {
        mediaListener.onVideoCompleted();
    }

    @Override
    public void onVideoError(AdError adError) {
        // Only the code and message are carried over from the SDK error.
        mediaListener.onVideoError(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onVideoStop() {
        mediaListener.onVideoStop();
    }

    @Override
    public void onVideoClicked() {
        mediaListener.onVideoClicked();
    }

    @Override
    public void onVideoLoaded(int i) {
        // The SDK's integer argument is passed through as it is.
        mediaListener.onVideoLoaded(i);
    }
}
