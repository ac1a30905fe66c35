package com.belrerel.tourist.bean;

import lombok.Data;

@Data
public class PayOrderBean {
    private String code;
    private String msg;
    private String data;
}
