package com.belrerel.tourist.bean.account;

import lombok.Data;

@Data
public class RecFriendQrBean {
    private String qr_code;
    private String url;
}
