package com.belrerel.tourist.bean.scenic;

import lombok.Data;

@Data
public class HomeRecItem {
    private String id;
    private String name;
    private String image;
    private String price;
}
