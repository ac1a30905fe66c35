package com.belrerel.tourist.bean.scenic;

import java.util.List;
import lombok.Data;

@Data
public class AddedItem {
    private String id;
    private String project_name;
    private String start_date;
    private String web_url;
    private String price;
    private List<String> images;
}
