package com.belrerel.tourist.bean.home;

import lombok.Data;

@Data
public class ChannelBean {
    private String id;
    private String name;
}
