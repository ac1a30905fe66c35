package com.belrerel.tourist.bean.coin;

import lombok.Data;

@Data
public class TransInfo {
    private String can_trans_coin;
    private String coin;
    private String energy;
    private String stock;
    private String stock_tax;
    private float verify_coin;
    private int have_pay_password;
    private int need_code_verify;
    private int transfer_confirm_num;
    private float tax_level;
    private float trans_tax;

    public int getTransTaxBF() {
        return Math.round(trans_tax * 100);
    }

    public static TransInfo instance(CoinInfo coinInfo) {
        TransInfo info = new TransInfo();
        info.setCoin(coinInfo.getCoin());
        info.setCan_trans_coin(coinInfo.getCan_trans_coin());
        info.setTax_level(coinInfo.getTax_level());
        info.setEnergy(coinInfo.getEnergy());
        info.setStock(coinInfo.getStock());
        info.setHave_pay_password(coinInfo.getHave_pay_password());
        info.setTransfer_confirm_num(coinInfo.getTransfer_confirm_num());
        return info;
    }
}
