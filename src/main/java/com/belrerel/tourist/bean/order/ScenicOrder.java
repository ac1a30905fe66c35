package com.belrerel.tourist.bean.order;

import lombok.Data;

@Data
public class ScenicOrder {
    private String id;
    private String ordersn;
    private String scenic_id;
    private String scenic_name;
    private String address;
    private String latitude;
    private String longitude;
    private String total_amount;
    private String create_time;
    private int ticket_status;
}
