/*
 * Lists the current user's ads in a paged list titled 我的广告, where the user can view an ad's
 * details or stop it. Each row binds its AdItem and a listener that acts on the clicked view id.
 * The stop button asks for confirmation, sends stopAd with the ad id, shows the server message and
 * reloads page one. Adapter paging goes through the static reloadPage to loadPage, and
 * pull-to-refresh or bus event 3040 also reload page one.
 */
package com.belrerel.tourist.ui.circle.ad;

import android.content.DialogInterface;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.circle.AdItem;
import com.belrerel.tourist.databinding.CommonRecylerBinding;
import com.belrerel.tourist.manager.AdapterHelper;

import app.dialog.DialogHelper;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

import event.BusEvent;

import java.util.HashMap;
import java.util.Map;

public class AdManagerActivity extends BaseTitleBarActivity<CommonRecylerBinding> {

    StatefulBindQuickAdapter<AdItem> mAdapter;

    private void initAdapter() {
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StatefulBindQuickAdapter<AdItem>(R.layout.circle_ad_manager_item, null) {
            @Override
            public void convert(DataBindViewHolder helper, AdItem item) {
                helper.getBinding().setVariable(2, item);
                // Each row gets its item and a listener; onItemClick picks the action from the
                // clicked view's id.
                helper.getBinding().setVariable(4, (View.OnClickListener) v -> onItemClick(item, v));
            }

            private void onItemClick(AdItem item, View v) {
                switch (v.getId()) {
                    case R.id.stop:
                        // Confirming calls deleteAd for this row's item; cancelling only dismisses
                        // the dialog.
                        UiUtils.showTwoButtonDialog(mContext, "是否确定停止投放？",
                                Pair.create("确定", (DialogInterface.OnClickListener) (dialog, which) -> deleteAd(item, dialog, which)),
                                Pair.create("取消", (DialogInterface.OnClickListener) this::dismissDialog)
                        );
                        break;

                    case R.id.view:
                        DialogHelper.showCircleAdInfoDialog(mContext, item, null);
                        break;
                }
            }

            private void dismissDialog(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

            // Dismisses the dialog first, then shows progress while stopAd runs. Request errors go
            // to the activity's error handler.
            private void deleteAd(AdItem item, DialogInterface dialog, int which) {

                dialog.dismiss();
                AdManagerActivity.this.showProgress();

                Map<String, String> params = new HashMap<>();

                params.put("ad_id", item.getId());

                AdManagerActivity.this.addSubscribe(ApiServiceFactory.getApiService().stopAd(params)
                        .compose(RxUtils.ioToMain())
                        .subscribe(this::handleDeleteResult, RxUtils.handleError(AdManagerActivity.this)));
            }

            // Hides progress on every path. A failed code shows a toast, while success shows the
            // message in a dialog and reloads from page one.
            private void handleDeleteResult(RespBean respBean) throws Exception {
                AdManagerActivity.this.hideProgress();

                if (respBean.isCodeFail()) {
                    AdManagerActivity.this.showToast(respBean.getMsg());
                    return;
                }

                UiUtils.showInfoDialog(mContext, respBean.getMsg(), null);

                AdManagerActivity.this.onLoadData();
            }

            @Override
            public void loadPageData(int page) {
                // Delegates through the static reloadPage helper to the activity's loadPage.
                AdManagerActivity.reloadPage(AdManagerActivity.this, page);
            }
        };

        mAdapter.bindToRecyclerView(mDataBind.recycler);

        // Spacing decoration built from the values 16 and 12.
        mDataBind.recycler.addItemDecoration(AdapterHelper.createSpacingDecoration(16, 12));
    }

    @Override
    public int getLayout() {
        return R.layout.common_recyler;
    }

    @Override
    public void initEventAndData() {
        setTitleText("我的广告");

        initAdapter();
        onLoadData();

        mDataBind.swipeRefresh.setOnRefreshListener(this::onLoadData);
    }

    /**
     * Sends only the page number; page 1 first sets the adapter to view state 3.
     */
    private void loadPage(int page) {
        Map<String, String> params = new HashMap<>();

        params.put("page", String.valueOf(page));

        if (page == 1) {
            mAdapter.setViewState(3);
        }

        addSubscribe(ApiServiceFactory.getApiService().getMyAdList(params)
                .compose(RxUtils.ioToMain())
                .doOnError(throwable -> mDataBind.swipeRefresh.setRefreshing(false))
                .subscribe(response -> {
                    mDataBind.swipeRefresh.setRefreshing(false);
                    // The response is cast to a raw PageRespBean, and AdapterHelper binds it
                    // through the recycler rather than through mAdapter.
                    AdapterHelper.bindPageData(mDataBind.recycler, page, ((PageRespBean) response));

                }, RxUtils.handleAdapterError(mAdapter)));
    }

    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);
        int code = event.getCode();
        switch (code) {
            // 3040 reloads the list from page one.
            case 3040: {
                onLoadData();
                break;
            }
        }
    }

    /**
     * Runs the given activity's loadPage for the requested page.
     */
    public static void reloadPage(AdManagerActivity ui, int page) {
        ui.loadPage(page);
    }

    @Override
    public void onLoadData() {
        loadPage(1);
    }
}
