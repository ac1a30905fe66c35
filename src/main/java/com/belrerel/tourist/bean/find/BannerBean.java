package com.belrerel.tourist.bean.find;

import lombok.Data;

@Data
public class BannerBean {
    private int ad_id;
    private String img_url;
    private String type;
    private String url;
}
