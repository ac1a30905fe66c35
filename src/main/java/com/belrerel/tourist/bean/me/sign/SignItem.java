package com.belrerel.tourist.bean.me.sign;

import lombok.Data;

@Data
public class SignItem {
    private String id;
    private String nickname;
    private String avatar;
    private String content;
    private String create_time;
}
