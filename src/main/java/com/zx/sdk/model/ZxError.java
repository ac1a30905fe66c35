package com.zx.sdk.model;

/**
 * An ad error: a code (as text) and a message.
 */
public class ZxError {
    private final String errorCode;
    private final String msg;

    public ZxError(String errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ZxError{code=" + errorCode + ", msg=" + msg + "}";
    }
}
