package com.belrerel.tourist.bean.global;

import lombok.Data;

@Data
public class JpushNoticeExtras {
    private String v;
}
