/*
 * Shows a paged sign list for one activity, whose id comes from the intent extra "Id". The adapter
 * asks for further pages through loadPageData, which reuses loadPage, and solveData merges each
 * page of up to 20 items into the list.
 */
package com.belrerel.tourist.ui.me;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.me.sign.SignItem;
import com.belrerel.tourist.databinding.RecyclerBinding;
import com.belrerel.tourist.manager.AdapterHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiServiceFactory;

import app.devtools.RxUtils;
import app.devtools.UiUtils;

public class SignListActivity extends BaseTitleBarActivity<RecyclerBinding> {

    StatefulBindQuickAdapter<SignItem> mAdapter;
    /**
     * Replaced in initEventAndData by the intent extra, which is null if the extra is absent.
     */
    String mId = "0";

    @Override
    public int getLayout() {
        return R.layout.recycler;
    }

    @Override
    public void onLoadData() {
        loadPage(1);
    }

    private void initAdapter() {
        mDataBind.recycler.setBackgroundColor(UiUtils.getColor(R.color.white));
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StatefulBindQuickAdapter<SignItem>(R.layout.sign_list_item, null) {
            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder holder, SignItem item) {
                holder.getBinding().setVariable(2, item);
            }

            @Override
            public void loadPageData(int page) {
                loadPage(page);
            }
        };
        mAdapter.bindToRecyclerView(mDataBind.recycler);
    }

    @Override
    public void initEventAndData() {
        setTitleText("签到列表");
        mId = getIntent().getStringExtra("Id");
        // The adapter must exist before onLoadData, because loadPage calls mAdapter.setViewState
        // for page 1.
        initAdapter();
        onLoadData();
    }

    public void loadPage(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", mId);
        map.put("page", String.valueOf(page));
        // Keep this 20 in step with the size passed to solveData below.
        map.put("page_sign", "20");
        // Only the first page sets adapter view state 3; later pages leave the view state alone.
        if (page == 1) mAdapter.setViewState(3);
        addSubscribe(ApiServiceFactory.getApiLine().getSignList(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        // The page number goes with the error, so AdapterHelper knows which load
                        // failed.
                        AdapterHelper.showListError(mDataBind.recycler, page, bean);
                        return;
                    }
                    List<SignItem> resultBeans = bean.getData();
                    mAdapter.solveData(resultBeans, page, 20);
                }, RxUtils.handleAdapterError(mAdapter)));
    }
}
