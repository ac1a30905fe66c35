package com.belrerel.tourist.ui.me.account;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.IncomeEditActvityBinding;

/**
 * Income information page opened from the user info screen.
 */
public class IncomeEditActivity extends BaseTitleBarActivity<IncomeEditActvityBinding> {

    @Override
    public int getLayout() {
        return R.layout.income_edit_actvity;
    }

    @Override
    public void initEventAndData() {
        setTitleText("收入信息");
    }

    @Override
    public void onLoadData() {
    }
}
