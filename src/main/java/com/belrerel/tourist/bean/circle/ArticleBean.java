package com.belrerel.tourist.bean.circle;

import java.util.List;
import lombok.Data;

@Data
public class ArticleBean {
    private String id;
    private String title;
    private String image_url;
    private int is_like;
    private int type;
    private List<String> urls_files;
    private String content;
    private String link;
}
