/*
 * Decides once, when the class is loaded, how video preloading for a NativeUnifiedADData is done,
 * using the SDK version code, and sends every preloadVideo call through that choice.
 * VideoPreloadImpl asks the SDK to preload and reports back through a VideoPreloadAdapter. The
 * base behaviour, which LegacyPreloadImpl inherits, does no preloading and calls the callback's
 * onClose at once.
 */
package ad.gdt.feed;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.status.SDKStatus;

import ad.core.AdCallback;
import logging.Logger;

public final class GdtFeedCompat {
    public static PreloadImpl impl;

    static {
        // Version codes above 50 get the SDK preload path, and 50 or below get the
        // immediate-callback path.
        int version = SDKStatus.getSDKVersionCode();
        if (version > 50) {
            impl = new VideoPreloadImpl();
        } else {
            impl = new LegacyPreloadImpl();
        }
    }

    /**
     * 预加载广告视频
     *
     * @param nativeUnifiedADData 广点通的NativeUnifiedADData对象 {@link NativeUnifiedADData}
     * @param callback 用于返回广告缓存状态
     */
    public static boolean preloadVideo(NativeUnifiedADData nativeUnifiedADData, AdCallback callback) {
        Logger.debug("GDTFeedListCompat", "preloadVideo#1 enter , IMPL = " + impl.toString());
        impl.preloadVideo(nativeUnifiedADData, callback);
        // Always returns true, whatever happened; the caller learns the outcome only through the
        // callback.
        return true;
    }

    public static class PreloadImpl {

        public boolean preloadVideo(NativeUnifiedADData nativeUnifiedADData, AdCallback callback) {
            Logger.debug("GDTFeedListCompat", "preloadVideo#1 enter , IMPL = " + impl.toString());
            callback.onClose();
            return true;
        }

    }

    public final static class LegacyPreloadImpl extends PreloadImpl {
        @Override
        public String toString() {
            return "GDTV50";
        }
    }

    public final static class VideoPreloadImpl extends PreloadImpl {
        @Override
        public boolean preloadVideo(NativeUnifiedADData nativeUnifiedADData, AdCallback callback) {
            nativeUnifiedADData.preloadVideo(new VideoPreloadAdapter(callback));
            return true;
        }

        @Override
        public String toString() {
            return "GDTV100";
        }
    }

}
