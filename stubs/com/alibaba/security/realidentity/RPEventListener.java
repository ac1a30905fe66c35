// Stand-in for the Aliyun RealIdentity (RPVerify) SDK: verification never passes, lets the app's code run.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
