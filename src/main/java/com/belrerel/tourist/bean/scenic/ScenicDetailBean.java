package com.belrerel.tourist.bean.scenic;

import java.util.List;
import lombok.Data;

@Data
public class ScenicDetailBean {
    private String scenic_id;
    private String name;
    private String address;
    private String latitude;
    private String longitude;
    private String scenic_type;
    private String telephone;
    private String vr_url;
    private String advance_start_date;
    private String detail;
    private String traffic;
    private String contained_items;
    private String cate_name;
    private String level_name;
    private String notice;
    private String open_time;
    private String price;
    private String thumbnail;
    private String ticket;
    private String ticket_name;
    private float coin;
    private float coupon;
    private int is_collect;
    private int charge_scenic;
    private int have_bonus;
    private List<AddedItem> added_projects;
    private List<WeatherBean2> weather;
}
