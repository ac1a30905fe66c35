package com.belrerel.tourist.bean.scenic;

import lombok.Data;

@Data
public class WeatherBean2 {
    private String date;
    private String week;
    private String weather;
    private String temperature;
}
