package com.belrerel.tourist.bean.video;

import lombok.Data;

@Data
public class GiftLog {
    private String id;
    private String gift_name;
    private String gift_img;
    private String nickname;
    private String create_time;
}
