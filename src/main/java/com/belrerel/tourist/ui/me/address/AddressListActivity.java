/*
 * Shows the user's saved addresses as rows inflated into a LinearLayout. Tapping a row opens
 * AddEditAddressActivity in edit mode, and the add button opens it in add mode. onLoadData fetches
 * the list and chooses between the empty, error and content views. onEvent reloads the list when
 * the edit screen posts code 400 after a save or delete.
 */
package com.belrerel.tourist.ui.me.address;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.me.AddressItemBean;
import com.belrerel.tourist.databinding.AddressListActivityBinding;
import com.belrerel.tourist.databinding.AddressListItemBinding;

import app.devtools.CollectionUtils;
import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

import io.reactivex.functions.Consumer;

import java.util.List;

import event.BusEvent;

public class AddressListActivity extends BaseTitleBarActivity<AddressListActivityBinding> implements View.OnClickListener {
    @Override
    public int getLayout() {
        return R.layout.address_list_activity;
    }


    /**
     * Removes the old rows before inflating new ones, so a reload replaces the list instead of
     * adding duplicate rows.
     */
    private void updateInfo(List<AddressItemBean> list) {
        mDataBind.linear.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            AddressListItemBinding itemView = DataBindingUtil.inflate(mLayoutInflater, R.layout.address_list_item, mDataBind.linear, false);
            itemView.setBean(list.get(i));
            // The loop index is copied into a final local so the click lambda can capture it.
            int finalI = i;
            itemView.getRoot().setOnClickListener(v -> {
                // The item is passed as JSON under "json", which the edit screen parses to enter
                // edit mode.
                IntentBuilder.of(mContext, AddEditAddressActivity.class)
                        .putString("json", JsonUtils.toJson(list.get(finalI))).start();
            });
            mDataBind.linear.addView(itemView.getRoot());
        }
    }

    @Override
    public void initEventAndData() {
        setTitleText("地址管理");
        onLoadData();
        mDataBind.setClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_address:
                IntentBuilder.of(mContext, AddEditAddressActivity.class).start();
                break;
        }
    }

    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);
        // 地址新增、修改或删除后刷新列表
        if (event.getCode() == 400) {
            onLoadData();
        }
    }

    @Override
    public void onLoadData() {

        switchView("Loading");
        addSubscribe(ApiServiceFactory.getApiService().getAddressList().compose(RxUtils.applySchedulers())
                .subscribe(bean -> {

                    // This check runs before isCodeFail, so any response without data takes this
                    // path whatever its code.
                    if (CollectionUtils.isEmpty(bean.getData())) {
                        UiUtils.showLongToast("您还没有添加地址，请先添加地址");
                        switchView("Content");
                        // After 500 ms the add screen opens automatically, so the user can start
                        // adding an address.
                        RxUtils.delay(500L, new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                IntentBuilder.of(mContext, AddEditAddressActivity.class).start();

                            }
                        });
                        return;
                    }
                    if (bean.isCodeFail()) {
                        showToast(bean.getMsg());
                        switchView("NetError");
                        return;
                    }
                    switchView("Content");
                    updateInfo(bean.getData());
                }, RxUtils.handleErrorView(this)));
    }


}
