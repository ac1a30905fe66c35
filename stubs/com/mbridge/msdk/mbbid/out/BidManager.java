// Stand-in for the Mintegral ad SDK: plain, lets the app's code run.
package com.mbridge.msdk.mbbid.out;

import android.os.Handler;
import android.os.Looper;

public class BidManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String unitId;
    private BidListennning listener;

    public BidManager(String placementId, String unitId) {
        this.unitId = unitId;
    }

    public BidManager(SplashBidRequestParams params) {
        this(params.getPlacementId(), params.getUnitId());
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    /** Bids nothing: answers with a zero price and a token naming the unit. */
    public void bid() {
        handler.post(() -> {
            if (listener != null) {
                listener.onSuccessed(new BidResponsed("0", unitId + "_" + System.currentTimeMillis()));
            }
        });
    }
}
