package com.belrerel.tourist.bean.coin;

import lombok.Data;

@Data
public class LastTrans {
    private String id;
    private String id_card_name;
    private String mobile;
}
