package com.belrerel.tourist.bean.coin;

import lombok.Data;

@Data
public class CoinRecord {
    private String id;
    private String title;
    private String coin;
    private String type;
    private String create_time;
}
