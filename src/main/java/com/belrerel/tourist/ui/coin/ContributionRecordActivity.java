package com.belrerel.tourist.ui.coin;

/**
 * Contribution records: the coin records of type "30" (daily contribution). The list, paging and
 * filter menu are CoinRecordActivity's.
 */
public class ContributionRecordActivity extends CoinRecordActivity {

    @Override
    public void initEventAndData() {
        mType = "30";
        super.initEventAndData();
        setTitleText("贡献记录");
    }
}
