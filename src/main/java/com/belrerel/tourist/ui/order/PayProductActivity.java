/*
 * Shows a payment page for a HomeRecItem parsed from the "json" intent extra and bound into the
 * layout. Tapping the discount field toggles a radio button, which swaps between a discount and a
 * no-discount section and fills the amount texts.
 */
package com.belrerel.tourist.ui.order;

import android.view.View;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.HomeRecItem;
import com.belrerel.tourist.databinding.PayProductActivityBinding;

import app.devtools.JsonUtils;
import app.devtools.UiUtils;

public class PayProductActivity extends BaseTitleBarActivity<PayProductActivityBinding> implements View.OnClickListener {

    HomeRecItem mHomeRecItem;


    @Override
    public int getLayout() {
        return R.layout.pay_product_activity;
    }

    @Override
    public void initEventAndData() {


        setTitleText("付款至");
        mHomeRecItem = JsonUtils.fromJson(getIntent().getStringExtra("json"), HomeRecItem.class);

        mDataBind.setBean(mHomeRecItem);

        mDataBind.setClick(this);
    }

    @Override
    public void onLoadData() {

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.discount_select_field) {
            changeSelect();
        }
    }

    /**
     * Toggles first and then reads the new state: checked shows discountField and hides
     * noDiscountField, unchecked does the reverse. The cash and discount texts are written only on
     * the checked path and stay as they are when unchecked.
     */
    public void changeSelect() {
        mDataBind.radioDiscount.toggle();
        boolean checked = mDataBind.radioDiscount.isChecked();
        UiUtils.setVisibleOrGone(mDataBind.noDiscountField, !checked);
        UiUtils.setVisibleOrGone(mDataBind.discountField, checked);
        if (checked) {
            mDataBind.cash.setText("234");
            mDataBind.discount.setText("122224");
        }
    }

}
