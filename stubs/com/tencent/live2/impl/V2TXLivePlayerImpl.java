// Stand-in for Tencent LiteAV (live player): plays nothing, lets the app's code run.
package com.tencent.live2.impl;

import android.content.Context;

public class V2TXLivePlayerImpl {
    private String url;

    public V2TXLivePlayerImpl(Context context) {
    }

    public int startLivePlay(String url) {
        this.url = url;
        return 0;
    }

    public int stopPlay() {
        url = null;
        return 0;
    }
}
