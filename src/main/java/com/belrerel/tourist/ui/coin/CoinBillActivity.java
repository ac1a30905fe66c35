package com.belrerel.tourist.ui.coin;

/**
 * The ticket bill: every coin record, type "0". The list, paging and filter menu are
 * CoinRecordActivity's.
 */
public class CoinBillActivity extends CoinRecordActivity {

    @Override
    public void initEventAndData() {
        mType = "0";
        super.initEventAndData();
        setTitleText("门票账单");
    }
}
