package com.belrerel.tourist.bean.account;

import lombok.Data;

@Data
public class RpBean {
    private String BizId;
    private String VerifyToken;
    private String token;
}
