package com.belrerel.tourist.bean.base;

public class BaseBean {
    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isCodeSuc() {
        return "2000".equals(code);
    }

    public boolean isCodeFail() {
        return !isCodeSuc();
    }

    public boolean isCodeEmpty() {
        return "4004".equals(code);
    }
}
