package com.belrerel.tourist.bean.home;

import lombok.Data;

@Data
public class Project {
    private String id;
    private String project_name;
    private String image;
    private String price;
}
