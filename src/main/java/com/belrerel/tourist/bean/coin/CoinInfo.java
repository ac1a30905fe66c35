package com.belrerel.tourist.bean.coin;

import lombok.Data;

@Data
public class CoinInfo {
    private String coin;
    private String can_trans_coin;
    private String energy;
    private String stock;
    private int have_pay_password;
    private int transfer_confirm_num;
    private float tax_level;
}
