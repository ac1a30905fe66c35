package com.belrerel.tourist.bean.home;

import lombok.Data;

@Data
public class MallRecommendBean {
    private int ad_id;
    private String sku_img;
    private String sku_name;
    private String url;
    private int tag_energy;
}
