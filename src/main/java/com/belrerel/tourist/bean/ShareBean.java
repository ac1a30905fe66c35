package com.belrerel.tourist.bean;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ShareBean {
    private String title;
    private String desc;
    private String image;
    private String link;
}
