package com.belrerel.tourist.bean.find;

import lombok.Data;

@Data
public class CateBean {
    private String id;
    private String name;
}
