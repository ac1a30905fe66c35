// Stand-in for the Mintegral ad SDK: plain, lets the app's code run.
package com.mbridge.msdk.mbbid.out;

public interface BidListennning {
    void onFailed(String errorMsg);

    void onSuccessed(BidResponsed bidResponsed);
}
