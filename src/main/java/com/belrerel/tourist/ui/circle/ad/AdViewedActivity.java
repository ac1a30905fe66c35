/*
 * Shows a paged list of community ads the user has viewed, using one fixed layout per row.
 * initEventAndData builds the adapter and then loads page 1. Each later page is requested by the
 * adapter through loadPageData, which calls loadPage. loadPage sends page, page size, phone brand
 * and location fields to getViewedAdList, wraps each returned item as view type 1 and hands the
 * page to the adapter. Tapping a row with a link clears ad info, then tries an in-app route before
 * falling back to a web page.
 */
package com.belrerel.tourist.ui.circle.ad;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.adapter.StatefulBindMultiQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.circle.ViewedItem;
import com.belrerel.tourist.bean.common.MultiItemWrapper;
import com.belrerel.tourist.databinding.RecyclerBinding;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.utils.AmapLocationHelper;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.nav.WebNavigator;
import app.net.ApiServiceFactory;
import util.StringUtils2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我看过的广告
 */
public class AdViewedActivity extends BaseTitleBarActivity<RecyclerBinding> implements View.OnClickListener {

    StatefulBindMultiQuickAdapter<MultiItemWrapper> mAdapter;

    private void initAdapter() {
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StatefulBindMultiQuickAdapter<MultiItemWrapper>(null) {


            @Override
            public Map<Integer, Integer> getTypeLayoutMap() {
                Map<Integer, Integer> layoutMap = new HashMap<>(8);
                // Type 1 is the only view type registered, and loadPage wraps every item with the
                // same type 1, so the two must stay in step.
                layoutMap.put(1, R.layout.circle_ad_viewed_item);
                return layoutMap;
            }

            @Override
            public void convert(DataBindViewHolder helper, MultiItemWrapper item) {

                switch (helper.getItemViewType()) {
                    case 1:
                        bindViewedItem(helper, (ViewedItem) item.getObject());
                        break;
                }
            }

            public final void bindViewedItem(DataBindViewHolder helper, ViewedItem viewedItem) {
                // Binds the item to data-binding variable id 2, then sizes the image to a 16:9
                // box. For example, a 1080 px wide screen gives 1080 / 2.7 = 400 px wide.
                helper.getBinding().setVariable(2, viewedItem);
                MediaPicker.setViewRatio(helper.getView(R.id.image), (int) (UiUtils.getScreenWidth() / 2.7f), 16, 9);
            }

            @Override
            public void loadPageData(int page) {
                AdViewedActivity.this.loadPage(page);
            }

        };
        mAdapter.bindToRecyclerView(mDataBind.recycler);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewedItem object = (ViewedItem) mAdapter.getData().get(position).getObject();
            if (StringUtils2.isNotEmpty(object.getLink())){
                AntsAdHelper.clearAdInfo("all");
                // The web page opens only when no platform route handled the link and the link
                // starts with "http". Any other unrouted link does nothing.
                if (!RouterHelper.tryRoutePlatformUri(thisActivity, object.getLink())){
                    if (object.getLink().startsWith("http")){
                        WebNavigator.openWebPage(mContext, "社区广告", object.getLink());
                    }
                }
            }
        });

        mDataBind.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Every row gets 24 dp of space below it. Only the first adapter position also
                // gets 8 dp above it.
                outRect.bottom = UiUtils.dpToPx(24);
                outRect.top = UiUtils.dpToPx(0);
                if (position == 0) {
                    outRect.top = UiUtils.dpToPx(8);
                }
            }
        });
    }


    @Override
    public void initEventAndData() {
        // initAdapter must run before onLoadData, because loadPage uses mAdapter.
        initAdapter();
        setTitleText("我看过的社区广告");
        onLoadData();
    }

    public void loadPage(int page) {

        Map<String, String> params = new HashMap<>();

        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(10));

        try {
            params.put("phoneBrand", Build.BRAND);
            AmapLocationHelper.LocationInfo locationInfo = AmapLocationHelper.getLocationInfo();
            if (locationInfo != null) {
                // Copies the location object's fields into the request by turning it into JSON and
                // back into a string map. If the brand or location step throws, the error is only
                // logged and the request is sent without those fields.
                params.putAll(JsonUtils.parseMap(JsonUtils.toJson(locationInfo), String.class));
            }
        }catch (Exception e){
            Logger.error(e);
        }

        if (page == 1) {
            // State 3 is set only for the first page, so loading more pages leaves the current
            // list state alone.
            mAdapter.setViewState(3);
        }

        addSubscribe(ApiServiceFactory.getApiService().getViewedAdList(params)
                .compose(RxUtils.ioToMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        showToast(bean.getMsg());
                        // When the response reports a failed code, the message is shown as a toast
                        // and the load-more spinner is ended.
                        mAdapter.loadMoreComplete();
                    }
                    List<ViewedItem> list = bean.getList();
                    List<MultiItemWrapper> dataList = new ArrayList<>();
                    for (ViewedItem data : list) {
                        dataList.add(MultiItemWrapper.of(1, data));
                    }
                    // The page size 10 given here matches page_size in the request, so the adapter
                    // can tell when it has reached the last page.
                    mAdapter.solvePagesData(dataList, page, 10);
                }, RxUtils.errorConsumer(mAdapter)));
    }

    @Override
    public int getLayout() {
        return R.layout.recycler;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onLoadData() {
        loadPage(1);
    }
}
