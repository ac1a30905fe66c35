// Stand-in for the Baidu Mobads SDK (feeds API): plain, lets the app's code run.
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaiduNative {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BaiduNativeNetworkListener listener;

    public BaiduNative(Context context, String adPlaceId, BaiduNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** Answers with one response that has no material. */
    public void makeRequest(RequestParameters parameters) {
        handler.post(() -> listener.onNativeLoad(Collections.singletonList(new PlainResponse())));
    }

    public interface BaiduNativeNetworkListener {
        void onNativeLoad(List<NativeResponse> responses);

        void onNativeError(NativeErrorCode errorCode);
    }

    static final class PlainResponse implements NativeResponse {
        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public String getImageUrl() {
            return "";
        }

        @Override
        public List<String> getMultiPicUrls() {
            return Arrays.asList("", "", "");
        }

        @Override
        public String getBaiduLogoUrl() {
            return "";
        }

        @Override
        public String getAdLogoUrl() {
            return "";
        }

        @Override
        public String getBrandName() {
            return "";
        }

        @Override
        public MaterialType getMaterialType() {
            return MaterialType.NORMAL;
        }

        @Override
        public void handleClick(View view) {
        }
    }
}
