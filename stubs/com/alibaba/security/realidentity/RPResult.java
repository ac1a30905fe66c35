// Stand-in for the Aliyun RealIdentity (RPVerify) SDK: verification never passes, lets the app's code run.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
