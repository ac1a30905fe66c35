package com.belrerel.tourist.bean.circle;

import lombok.Data;

@Data
public class AdItem {
    private String id;
    private String link;
    private int style;
    private String title;
    private String image;
}
