package com.belrerel.tourist.bean.ad;

import lombok.Data;

@Data
public class AdBanner {
    private String ad_id;
    private String display;
    private String url;
    private int width;
    private int height;
}
