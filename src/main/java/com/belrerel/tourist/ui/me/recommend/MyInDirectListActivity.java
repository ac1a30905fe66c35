/*
 * Shows a paged list of indirectly invited users. MyTeamActivity opens it with IsDirect 0.
 * initEventAndData builds the adapter and loads page 1. The adapter's loadPageData calls loadPage
 * for later pages. Each response shows an error, sets the empty state, or is passed to
 * solvePageData with the server's total page count.
 */
package com.belrerel.tourist.ui.me.recommend;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.me.ChildrenResp;
import com.belrerel.tourist.databinding.RecyclerBinding;
import com.belrerel.tourist.manager.AdapterHelper;

import app.devtools.CollectionUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyInDirectListActivity extends BaseTitleBarActivity<RecyclerBinding> {

    StatefulBindQuickAdapter<ChildrenResp.ItemBean> mAdapter;
    /**
     * Sent as is_direct. initEventAndData replaces it with the extra, which defaults to 1 when the
     * extra is missing.
     */
    int mIsDirect = 0;

    @Override
    public int getLayout() {
        return R.layout.recycler;
    }


    private void initAdapter() {
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        (mAdapter = new StatefulBindQuickAdapter<ChildrenResp.ItemBean>(R.layout.children_item, null) {
            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder helper, ChildrenResp.ItemBean item) {
                helper.getBinding().setVariable(2, item);


                // Users with auth_status 1 show name and mobile in text_222, and every other
                // status uses text_999. Both branches set the colour because holders are reused.
                if (item.getAuth_status() == 1) {
                    helper.setTextColor(R.id.id_card_name, UiUtils.getColor(R.color.text_222));
                    helper.setTextColor(R.id.mobile, UiUtils.getColor(R.color.text_222));
                } else {
                    helper.setTextColor(R.id.id_card_name, UiUtils.getColor(R.color.text_999));
                    helper.setTextColor(R.id.mobile, UiUtils.getColor(R.color.text_999));
                }


            }

            @Override
            public void loadPageData(final int pageNum) {
                loadPage(pageNum);
            }
        }).bindToRecyclerView(mDataBind.recycler);
    }


    private void loadPage(int pageNum) {

        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNum));
        map.put("is_direct", String.valueOf(mIsDirect));

        // Only the first page sets view state 3 before the request.
        if (pageNum == 1) {
            mAdapter.setViewState(3);
        }
        addSubscribe(ApiServiceFactory.getApiService()
                .getIndirectList(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(bean -> {

                    if (bean.isCodeFail()) {
                        // pageNum tells the helper which page failed.
                        AdapterHelper.showListError(mDataBind.recycler, pageNum, bean);
                        return;
                    }

                    // An empty list on any page sets view state 2.
                    if (CollectionUtils.isEmpty(bean.getData().getList())) {
                        mAdapter.setViewState(2);
                        return;
                    }

                    List<ChildrenResp.ItemBean> list = bean.getData().getList();

                    // countPage from the response lets the adapter know when the last page has
                    // been reached.
                    mAdapter.solvePageData(list, pageNum, bean.getData().getPageInfo().getCountPage());

                }, RxUtils.handleAdapterError(mAdapter)));

    }


    @Override
    public void initEventAndData() {
        setTitleText("间接邀请");
        mIsDirect = getIntent().getIntExtra("IsDirect", 1);

        initAdapter();
        onLoadData();

    }

    @Override
    public void onLoadData() {
        loadPage(1);
    }
}
