package com.belrerel.tourist.bean.scenic;

import lombok.Data;

@Data
public class ScenicItem {
    private String scenic_id;
    private String scenic_type;
    private String name;
    private String thumbnail;
    private String address;
    private String price;
}
