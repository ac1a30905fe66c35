package com.belrerel.tourist.bean.circle;

import lombok.Data;

@Data
public class PricingInfoItem {
    private String title;
    private String price;
    private String desc;
}
