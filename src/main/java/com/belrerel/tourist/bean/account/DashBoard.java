package com.belrerel.tourist.bean.account;

import lombok.Data;

@Data
public class DashBoard {
    private UserBean user_info;
    private String tax_total;
}
