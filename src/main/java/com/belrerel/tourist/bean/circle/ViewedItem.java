package com.belrerel.tourist.bean.circle;

import lombok.Data;

@Data
public class ViewedItem {
    private String id;
    private String title;
    private String link;
    private String image;
    private String create_time;
}
