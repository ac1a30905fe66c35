/*
 * Shows the user's added-project bills as a paged list. The fragment is lazy: onLoadData is empty,
 * and the adapter is built and its first page is requested only when the fragment first becomes
 * visible. The adapter asks the API for each page and gives each response to
 * AdapterHelper.bindPageData to fill the list. Tapping a row sends that bill as JSON to
 * BillDetailActivity.
 */
package com.belrerel.tourist.ui.order;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.cchao.simplelib.ui.fragment.SimpleLazyFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.order.BillHistoryBean;
import com.belrerel.tourist.databinding.CommonRecylerBinding;
import com.belrerel.tourist.manager.AdapterHelper;

import java.util.HashMap;
import java.util.Map;

import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

public class AddedProjectOrderListFragment extends SimpleLazyFragment<CommonRecylerBinding> {
    /**
     * Built in initAdapter, so it is null until the fragment has first been shown.
     */
    StatefulBindQuickAdapter<BillHistoryBean> mAdapter;

    private void initAdapter() {
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        final RecyclerView recyclerView = mDataBind.recycler;
        mAdapter = new StatefulBindQuickAdapter<BillHistoryBean>(R.layout.bill_history_item) {
            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder helper, BillHistoryBean item) {
                helper.getBinding().setVariable(2, item);
                helper.setTextColor(R.id.order_status, UiUtils.getColor(item.getOrder_status() <= 10 ? R.color.text_333 : R.color.red_primary));
            }

            // The page index goes to the API as a string under "page". Only the request for page 1
            // calls setViewState(3), so loading later pages leaves the view state as it is.
            @Override
            public void loadPageData(int pageIndex) {
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(pageIndex));

                if (pageIndex == 1) setViewState(3);
                AddedProjectOrderListFragment.this.addSubscribe(ApiServiceFactory.getApiService().getAddedOrderList(params)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(pageRespBean -> handlePageResult(recyclerView, pageIndex, pageRespBean),
                                RxUtils.pageErrorHandler(this)));
            }

            // The subscriber's callback may throw checked exceptions, so declaring throws
            // Exception lets bindPageData's exceptions pass to the Rx error path.
            private void handlePageResult(RecyclerView recyclerView, int pageIndex, PageRespBean pageRespBean) throws Exception {
                AdapterHelper.bindPageData(recyclerView, pageIndex, pageRespBean);
            }

        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        // The drawable is set after the decoration is added; it still applies, because the
        // decoration reads its drawable when it draws.
        itemDecoration.setDrawable(UiUtils.getDrawable(R.drawable.divider_home_news));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data list, and the whole bean travels as
            // JSON under the "json" extra that BillDetailActivity reads.
            IntentBuilder.create(mContext, BillDetailActivity.class).putExtra("json", JsonUtils.toJson(mAdapter.getData().get(position))).start();
        });

        // The adapter is bound to the list before page 1 is requested, so the result has a view to
        // fill.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.loadPageData(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recyler;
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onFirstUserVisible() {
        initAdapter();
    }
}
