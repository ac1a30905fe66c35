package com.belrerel.tourist.bean.scenic;

import lombok.Data;

@Data
public class CityItemBean {
    private String city_id;
    private String name;
}
