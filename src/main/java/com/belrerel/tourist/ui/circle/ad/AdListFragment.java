/*
 * Shows a paged, pull-to-refresh list of community ads and reports ad exposure, clicks and reward
 * claims. loadPage builds the request from paging fields, the phone brand and any cached location
 * fields. It wraps each AdItem with its style as the view type and hands the page to the adapter,
 * which calls loadPage again for later pages. A click records the ad with AntsAdHelper under the
 * "circle_ad" key, then routes or opens its link. Bus event 2100 later reads that record to claim
 * a reward and clears it, and event 3030 refreshes from page one.
 */
package com.belrerel.tourist.ui.circle.ad;

import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.adapter.StatefulBindMultiQuickAdapter;
import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.circle.AdItem;
import com.belrerel.tourist.bean.common.MultiItemWrapper;
import com.belrerel.tourist.databinding.CircleAdListBinding;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.utils.AmapLocationHelper;

import app.dialog.DialogHelper;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.net.ApiServiceFactory;
import app.nav.WebNavigator;
import util.StringUtils2;
import event.BusEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdListFragment extends BaseStatefulFragment<CircleAdListBinding>
        implements View.OnClickListener {

    /**
     * Multi-type adapter whose view type is each wrapper's style: 0 maps to circle_ad_item_0 and 1
     * to circle_ad_item_1.
     */
    StatefulBindMultiQuickAdapter<MultiItemWrapper> mAdapter;

    private void initAdapter() {
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StatefulBindMultiQuickAdapter<MultiItemWrapper>(null) {
            @Override
            public Map<Integer, Integer> getTypeLayoutMap() {
                Map<Integer, Integer> map = new HashMap<>(8);

                map.put(0, R.layout.circle_ad_item_0);
                map.put(1, R.layout.circle_ad_item_1);

                return map;
            }

            @Override
            public void convert(DataBindViewHolder helper, MultiItemWrapper item) {
                // Styles other than 0 and 1 have no layout in the map and no case here.
                switch (helper.getItemViewType()) {
                    case 0:
                        bindLargeItem(helper, (AdItem) item.getObject());
                        break;

                    case 1:
                        bindSmallItem(helper, (AdItem) item.getObject());
                        break;
                }
            }

            private void bindLargeItem(DataBindViewHolder helper, AdItem item) {
                helper.getBinding().setVariable(2, item);

                // Large items are sized from the screen width less 32 dp at 16:9. On a 1080 px
                // screen at density 3, that width is 984 px.
                MediaPicker.setViewRatio(helper.getView(R.id.image),
                        UiUtils.getScreenWidth() - UiUtils.dpToPx(32),
                        16, 9);
            }

            private void bindSmallItem(DataBindViewHolder helper, AdItem item) {
                helper.getBinding().setVariable(2, item);

                // Small items take the screen width divided by 2.7, truncated to an int, so a 1080
                // px screen gives 400 px.
                MediaPicker.setViewRatio(helper.getView(R.id.image),
                        (int) (UiUtils.getScreenWidth() / 2.7f),
                        16, 9);
            }

            @Override
            public void loadPageData(int page) {
                // Adapter paging calls back into the fragment, so each request is added to its
                // subscriptions.
                AdListFragment.this.loadPage(page);
            }
        };

        mAdapter.bindToRecyclerView(mDataBind.recycler);

        // An empty link returns before any tracking. Otherwise the click is recorded and the ad
        // info saved for a later reward claim, and RouterHelper gets the first try. Only links it
        // does not handle and that start with "http" open in a web page titled 社区广告. The item id
        // must be a parseable integer.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            MultiItemWrapper itemWrapper = mAdapter.getData().get(i);
            AdItem article = (AdItem) itemWrapper.getObject();

            String url = article.getLink();
            if (StringUtils2.isEmpty(url)) {
                return;
            }

            AntsAdHelper.adClicked(Integer.parseInt(article.getId()));

            AntsAdHelper.setAdInfo(new AntsAd()
                            .setAd_id(Integer.parseInt(article.getId()))
                            .setDisplay_type("")
                            .setUrl(article.getLink())
                    , "circle_ad");

            if (RouterHelper.route(getActivity(), article.getLink())) {
                return;
            }

            if (article.getLink().startsWith("http")) {
                WebNavigator.openWebActivity(mContext, "社区广告", article.getLink());
            }
        });

        mDataBind.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 24 dp below it; only position 0 also gets 8 dp above.
                int pos = parent.getChildAdapterPosition(view);

                outRect.bottom = UiUtils.dpToPx(24);
                outRect.top = UiUtils.dpToPx(0);

                if (pos == 0) {
                    outRect.top = UiUtils.dpToPx(8);
                }
            }
        });
    }

    /**
     * Runs on event 2100 and needs the info saved by a click; without it, no request is made.
     */
    private void onAdComplete() {
        AntsAd article = AntsAdHelper.getAdInfo("circle_ad");
        if (article == null) {
            return;
        }

        showProgress();

        Map<String, String> params = new HashMap<>();

        params.put("ad_id", String.valueOf(article.getAd_id()));

        // Claims the reward for the saved ad_id. A failed code shows the server message; success
        // shows a toast and a completion dialog with the server message.
        addSubscribe(ApiServiceFactory.getApiService().claimAdReward(params)
                .compose(RxUtils.ioToMain())
                .subscribe(respBean -> {
                    hideProgress();

                    if (respBean.isCodeFail()) {
                        showToast((respBean.getMsg()));
                        return;
                    }

                    UiUtils.showShortToast("门票奖励已到账");
                    DialogHelper.showTaskCompleteDialog(mContext, respBean.getMsg(), "", null);

                }, RxUtils.handleError(this)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_ad_list;
    }

    @Override
    public void initEventAndData() {

        initAdapter();
        onLoadData();

        mDataBind.swipeRefresh.setOnRefreshListener(this::onLoadData);
        mDataBind.setClick(this);
    }

    /**
     * Asks for 10 ads per page, the same size later given to solvePagesData.
     */
    public void loadPage(final int page) {

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(10));

        // Location info, when present, is turned into JSON and back into a string map so its
        // fields join the request. Any exception here is logged, and the request still goes out
        // without those fields.
        try {
            params.put("phoneBrand", Build.BRAND);

            AmapLocationHelper.LocationInfo locationInfo = AmapLocationHelper.getLocationInfo();
            if (locationInfo != null) {
                params.putAll(JsonUtils.toMap(JsonUtils.toJson(locationInfo), String.class));
            }

        } catch (Exception e) {
            Logger.e(e);
        }

        // Only the first page sets the adapter to view state 3 before requesting.
        if (page == 1) {
            mAdapter.setViewState(3);
        }

        // On error, doOnError stops the refresh spinner and the adapter's error handler receives
        // the failure.
        addSubscribe(ApiServiceFactory.getApiService().getAdList(params)
                .compose(RxUtils.ioToMain())
                .doOnError(throwable -> mDataBind.swipeRefresh.setRefreshing(false))
                .subscribe(respBean -> {
                    if (respBean.isCodeFail()) {
                        showToast(respBean.getMsg());
                        mAdapter.loadMoreComplete();
                    }

                    mDataBind.swipeRefresh.setRefreshing(false);

                    PageRespBean<AdItem> response = respBean;
                    List<AdItem> list = response.getList();

                    List<MultiItemWrapper> source = new ArrayList<>();

                    List<String> ids = new ArrayList<>();

                    // Ids are collected in list order and joined with commas, for example
                    // "12,15,20", then reported in one exposure call.
                    for (AdItem article : list) {
                        source.add(MultiItemWrapper.of(article.getStyle(), article));
                        ids.add(article.getId());
                    }

                    AntsAdHelper.exposeAd(TextUtils.join(",", ids));

                    mAdapter.solvePagesData(source, page, 10);

                }, RxUtils.handleAdapterError(mAdapter)));
    }


    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);
        int code = event.getCode();
        switch (code) {
            // 3030 shows the refresh spinner and reloads from page one.
            case 3030:
                mDataBind.swipeRefresh.setRefreshing(true);
                onLoadData();
                break;

            case 2100: {
                onAdComplete();

                // Cleared right after the claim request starts, so a second 2100 without a new
                // click finds no info.
                AntsAdHelper.clearAdInfo("circle_ad");
                break;
            }
        }
    }

    @Override
    public void onLoadData() {
        loadPage(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
