package com.belrerel.tourist.activity;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.DoubleConfirmBinding;

/**
 * Second confirmation of transfers, opened from the tip row of the coin screen (extra "status"
 * 0) or of the transfer screen (1).
 */
public class DoubleConfirmActivity extends BaseTitleBarActivity<DoubleConfirmBinding> {
    int mStatus;

    @Override
    public int getLayout() {
        return R.layout.double_confirm;
    }

    @Override
    public void initEventAndData() {
        mStatus = getIntent().getIntExtra("status", 0);
        setTitleText("转赠二次确认");
    }

    @Override
    public void onLoadData() {
    }
}
