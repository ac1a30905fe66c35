package com.belrerel.tourist.bean.scenic;

import lombok.Data;

@Data
public class ConsumeDetail {
    private String pre_coin;
    private String deduct_energy;
}
