// Stand-in for the Aliyun face verification (ZIM) SDK: verification never passes, lets the app's code run.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
