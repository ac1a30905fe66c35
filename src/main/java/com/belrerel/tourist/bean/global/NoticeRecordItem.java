package com.belrerel.tourist.bean.global;

import lombok.Data;

@Data
public class NoticeRecordItem {
    private String id;
    private String title;
    private String content;
    private String url;
    private String create_time;
}
