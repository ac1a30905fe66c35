/*
 * Shows a paged list of coin records, with a title menu that filters the list by record type.
 * Choosing a filter stores the type in mType and reloads from page 1. The adapter asks for later
 * pages through loadPage, which sends the page number and mType to the coin record API. It then
 * passes the result, or its error, back to the adapter.
 */
package com.belrerel.tourist.ui.coin;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.coin.CoinRecord;
import com.belrerel.tourist.databinding.RecyclerBinding;
import com.belrerel.tourist.manager.AdapterHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

public class CoinRecordActivity extends BaseTitleBarActivity<RecyclerBinding> implements View.OnClickListener {
    StatefulBindQuickAdapter<CoinRecord> mAdapter;
    /**
     * Record type sent with every page request; "0" is the first filter entry, which shows all
     * records.
     */
    String mType = "0";

    @Override
    public int getLayout() {
        return R.layout.recycler;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void initEventAndData() {
        setTitleText("明细记录");
        addTitleMenuItem(R.drawable.title_menu_split, v -> {
            // The labels and typeValues are parallel arrays, so the same index must mean the same
            // filter in both. Picking the third label sets mType to "110".
            String[] strings = new String[]{"全部展示", "转赠好友明细"
                    , "收到转赠明细", "全球旅游补贴明细", "兑换任务明细", "每日贡献得"};
            String[] typeValues = new String[]{"0", "100"
                    , "110", "40", "130", "30"};
            UiUtils.showListDialog(
                    mContext,
                    "筛选展示明细记录",
                    strings,
                    (dialog, which) -> {
                        mType = typeValues[which];
                        // Reloading from page 1 replaces the list, because the earlier pages were
                        // for a different type.
                        onLoadData();
                    }
            );
        });
        initAdapter();
        onLoadData();
    }

    private void initAdapter() {
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows come in only through solvePageData.
        mAdapter = new StatefulBindQuickAdapter<CoinRecord>(R.layout.coin_record_item, null) {
            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder helper, CoinRecord item) {
                helper.getBinding().setVariable(2, item);
            }

            @Override
            public void loadPageData(int page) {
                // Page requests from the adapter use the activity's current mType, so later pages
                // keep the chosen filter.
                CoinRecordActivity.this.loadPage(page);
            }
        };
        mAdapter.bindToRecyclerView(mDataBind.recycler);
    }

    @Override
    public void onLoadData() {
        loadPage(1);
    }

    public void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(mType));
        if (page == 1) {
            mAdapter.setViewState(3);
        }
        addSubscribe(ApiServiceFactory.getApiService().getCoinRecordList(params)
            .compose(RxUtils.applySchedulers())
            .subscribe((PageRespBean<CoinRecord> result) -> {
                if (result.isCodeFail()) {
                    // A failure code from the server goes to the shared list error display, which
                    // also gets the page number.
                    AdapterHelper.showListError(mDataBind.recycler, page, result);
                    return;
                }
                List<CoinRecord> list = result.getList();
                // The total page count from pageInfo lets the adapter decide whether more pages
                // can be loaded.
                mAdapter.solvePageData(list, page, result.getPageInfo().getCountPage());
            }, RxUtils.pageErrorHandler(mAdapter)));
    }
}
