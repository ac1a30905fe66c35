package com.belrerel.tourist.bean.video;

import lombok.Data;

@Data
public class GiftListBean {
    private String id;
    private String gift_name;
    private String gift_img;
    private int gift_coin;
}
