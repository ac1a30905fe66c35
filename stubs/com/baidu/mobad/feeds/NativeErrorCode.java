// Stand-in for the Baidu Mobads SDK (feeds API): plain, lets the app's code run.
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    LOAD_AD_FAILED,
    CONFIG_ERROR,
    INTERNAL_ERROR
}
