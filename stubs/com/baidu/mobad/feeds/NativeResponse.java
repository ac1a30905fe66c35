// Stand-in for the Baidu Mobads SDK (feeds API): plain, lets the app's code run.
package com.baidu.mobad.feeds;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBaiduLogoUrl();

    String getAdLogoUrl();

    String getBrandName();

    MaterialType getMaterialType();

    void handleClick(View view);

    enum MaterialType {
        NORMAL,
        VIDEO,
        HTML
    }
}
