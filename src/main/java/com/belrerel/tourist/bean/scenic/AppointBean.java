package com.belrerel.tourist.bean.scenic;

import lombok.Data;

@Data
public class AppointBean {
    private String advance_id;
    private String scenic_id;
    private String scenic_name;
    private String visit_date;
    private String status_text;
}
