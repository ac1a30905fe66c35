package com.belrerel.tourist.bean.account;

import lombok.Data;

@Data
public class OneLoginBean {
    private int status;
    private String process_id;
    private String token;
    private String authcode;
}
