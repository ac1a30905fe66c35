package com.belrerel.tourist.ui.coin;

/**
 * Stock records: the coin records of type "20", the stock kind that TransActivity sends as type
 * 20. The list, paging and filter menu are CoinRecordActivity's.
 */
public class StockRecordActivity extends CoinRecordActivity {

    @Override
    public void initEventAndData() {
        mType = "20";
        super.initEventAndData();
        setTitleText("库存记录");
    }
}
