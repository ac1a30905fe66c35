package com.belrerel.tourist.bean.me.sign;

import java.util.List;
import lombok.Data;

@Data
public class ActivityDetail {
    private String activity_id;
    private String title;
    private String content;
    private List<SignItem> signs;
}
