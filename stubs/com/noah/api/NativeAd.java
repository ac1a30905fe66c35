// Stand-in for the Noah (UC) ad SDK: plain, lets the app's code run.
package com.noah.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class NativeAd {
    private final NativeAssets assets = new NativeAssets();

    public NativeAssets getAdAssets() {
        return assets;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickableViews, View closeView) {
    }

    public void destroy() {
    }

    public interface AdListener {
        void onAdStart(NativeAd ad);

        void onAdReady(NativeAd ad);

        void onAdEvent(NativeAd ad, int event, Object data);
    }

    public static class NativeAssets {
        private final Image icon = new Image("");

        public String getTitle() {
            return "";
        }

        public String getDescription() {
            return "";
        }

        public boolean isAppAd() {
            return false;
        }

        public Image getIcon() {
            return icon;
        }
    }

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
