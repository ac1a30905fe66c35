package com.belrerel.tourist.bean.video;

import lombok.Data;

@Data
public class GiftInfoBean {
    private int gift_coin;
    private float tax_level;
}
