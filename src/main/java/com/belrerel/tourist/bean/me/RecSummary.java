package com.belrerel.tourist.bean.me;

import lombok.Data;

@Data
public class RecSummary {
    private String direct_num;
    private String indirect_num;
    private String contribution;
}
