package com.belrerel.tourist.bean.coin;

import lombok.Data;

@Data
public class SignInfo {
    private String day_type;
    private int is_sign;
    private String coin;
    private String time;
}
