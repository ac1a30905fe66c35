package com.belrerel.tourist.bean.me;

import lombok.Data;

@Data
public class AddressItemBean {
    private String id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String country;
    private String detail;
    private int is_default;
}
