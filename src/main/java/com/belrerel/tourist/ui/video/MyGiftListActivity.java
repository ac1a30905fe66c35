/*
 * Shows gift log records from getGiftLogs as a list paged 10 at a time. The adapter's loadPageData
 * builds each request, sets the first page's view state and hands results to solveData;
 * initAdapter starts page 1 and onLoadData does nothing.
 */
package com.belrerel.tourist.ui.video;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.video.GiftLog;
import com.belrerel.tourist.databinding.ActivityMyGiftListBinding;
import com.belrerel.tourist.utils.StatusBarUtils2;

import java.util.HashMap;
import java.util.Map;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

public class MyGiftListActivity extends BaseStatefulActivity<ActivityMyGiftListBinding> implements View.OnClickListener {
    @Override
    public int getLayout() {
        return R.layout.activity_my_gift_list;
    }

    @Override
    public void initEventAndData() {
        // The status bar is immersive, so the top bar gets the status bar height as top padding,
        // plus 15dp on the sides and bottom.
        StatusBarUtils2.setImmersive(getWindow());
        //设置 toolbar 高度
        mDataBind.topField.setPadding(
                UiUtils.dpToPx(15.0F),
                StatusBarUtils2.getStatusBarHeight(mContext),
                UiUtils.dpToPx(15.0F),
                UiUtils.dpToPx(15.0F));

        mDataBind.tvName.setText("礼物记录");
        mDataBind.setClick(this);
        initAdapter();
    }

    @Override
    public void onClick(View v) {
        // Every click routed through the binding goes back, whatever view was tapped.
        onBackPressed();
    }

    private RecyclerView rv;
    StatefulBindQuickAdapter<GiftLog> mGiftAdapter;

    private void initAdapter() {
        rv = mDataBind.rv;
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mGiftAdapter = new StatefulBindQuickAdapter<GiftLog>(R.layout.item_my_gift) {
            @Override
            public void loadPageData(int i) {

                // Page number from the adapter and a fixed page size of 10.
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(i));
                params.put("page_size", String.valueOf(10));

                // Only the first page changes the view state: to 3 before the request and to 1 if
                // the server reports failure; later pages leave it as is.
                if (i == 1) {
                    mGiftAdapter.setViewState(3);
                }
                MyGiftListActivity.this.addSubscribe(ApiServiceFactory.getApiService().getGiftLogs(params)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                bean -> {
                                    if (bean.isCodeFail()) {
                                        MyGiftListActivity.this.showToast(bean.getMsg());
                                        if (i == 1) {
                                            setViewState(1);
                                        }
                                        return;
                                    }
                                    // The page number and the requested size 10 go to solveData
                                    // together.
                                    solveData(bean.getData(), i, 10);
                                }
                                , RxUtils.statefulErrorConsumer(this)));
            }

            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder helper, GiftLog item) {

                // Each row binds the whole GiftLog as binding variable 2.
                helper.getBinding().setVariable(2, item);
            }
        };
        mGiftAdapter.bindToRecyclerView(rv);
        rv.setAdapter(mGiftAdapter);
        // Starts loading here, since onLoadData below is empty.
        mGiftAdapter.loadPageData(1);
    }

    @Override
    public void onLoadData() {

    }
}
