package com.belrerel.tourist.bean.me.sign;

import lombok.Data;

@Data
public class SignResult {
    private String activity_id;
    private String title;
    private String content;
    private int is_self;
}
