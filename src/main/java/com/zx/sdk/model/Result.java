package com.zx.sdk.model;

/**
 * Envelope of the ad server's replies; code 2000 is success.
 */
public class Result<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
