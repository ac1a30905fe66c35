package com.belrerel.tourist.bean.ad;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class AntsAd {
    private int ad_id;
    private String display;
    private String display_type;
    private String url;
    private String position;
}
