/*
 * Relays the SDK's video preload result to an AdCallback: a cached video becomes onClose, and a
 * failure becomes onAdEvent with the SDK's code and message.
 */
package ad.gdt.feed;

import com.qq.e.ads.nativ.VideoPreloadListener;

import ad.core.AdCallback;
import ad.core.AdError2;

public final class VideoPreloadAdapter implements VideoPreloadListener {
    public AdCallback listener;

    public VideoPreloadAdapter(AdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoCacheFailed(int adcode, String msg) {
        listener.onAdEvent(new AdError2(adcode, msg));
    }

    @Override
    public void onVideoCached() {
        listener.onClose();
    }
}
