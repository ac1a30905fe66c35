/*
 * Shows a paged list of scenic orders for one category, taken from the "Category" argument
 * (default "1") when the fragment first becomes visible. The adapter's loadPageData sends the page
 * and category to the portal orders endpoint for category "portal" and to the general orders
 * endpoint otherwise. AdapterHelper.bindPageData binds each page to the recycler. Tapping an order
 * opens ScenicOrderDetailActivity with that order as JSON and the same category.
 */
package com.belrerel.tourist.ui.order;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.cchao.simplelib.ui.fragment.SimpleLazyFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.order.ScenicOrder;
import com.belrerel.tourist.databinding.RecylerBinding;
import com.belrerel.tourist.manager.AdapterHelper;

import app.net.ApiServiceFactory;

import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TicketOrderListFragment extends SimpleLazyFragment<RecylerBinding> {

  /**
   * Set in onFirstUserVisible before the adapter is built; every page request and detail launch
   * reads it.
   */
  String mCategory;
  StatefulBindQuickAdapter<ScenicOrder> mAdapter;

  @Override public int getLayoutId() {
    return R.layout.recyler;
  }

  @Override public void onLoadData() {

  }

  private void initAdapter() {
    mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
    RecyclerView N = mDataBind.recycler;

    mAdapter = new StatefulBindQuickAdapter<ScenicOrder>(R.layout.order_scenic_item) {
      @Override public void convert(DataBindQuickAdapter.DataBindViewHolder helper,
          ScenicOrder item) {
        // Binds the order to the item layout through data-binding variable id 2.
        helper.getBinding().setVariable(2, item);
        // A ticket status of 10 colors the status text green, and any other value colors it red.
        helper.setTextColor(R.id.order_status, UiUtils.getColor(
            item.getTicket_status() == 10 ? R.color.green_primary : R.color.red_primary));
      }

      @Override public void loadPageData(int page) {
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("category", mCategory);
        // Only the first page switches the adapter to view state 3 before the request; later pages
        // load without changing the state.
        if (page == 1) {
          setViewState(3);
        }

        Observable<PageRespBean<ScenicOrder>> observable;
        if ("portal".equals(mCategory)) {
          observable = ApiServiceFactory.getApiService().getPortalOrders(param);
        } else {
          observable = ApiServiceFactory.getApiService().getOrders(param);
        }
        // Adds the request to the fragment's subscriptions; errors go to the adapter's page error
        // handler.
        TicketOrderListFragment.this.addSubscribe(
            observable.compose(RxUtils.applySchedulers())
                .subscribe(bean -> AdapterHelper.bindPageData(N, page, bean),
                    RxUtils.pageErrorConsumer(this))
        );
      }
    };
    N.setLayoutManager(new LinearLayoutManager(mContext));
    N.setAdapter(mAdapter);

    DividerItemDecoration itemDecoration =
        new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL) {
          @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
              RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
          }
        };
    N.addItemDecoration(itemDecoration);
    itemDecoration.setDrawable(
        UiUtils.getDrawable(R.drawable.divider_advance_list));
    // The position indexes the adapter's current data, so this opens whichever order is shown at
    // that row.
    mAdapter.setOnItemClickListener((adaper, view, position) -> {
      IntentBuilder.create(mContext, ScenicOrderDetailActivity.class).put("json",
          JsonUtils.toJson(mAdapter.getData().get(position))).put("Category", mCategory).start();
    });

    // Binding to the recycler comes before loading page 1, whose result is bound into that same
    // recycler.
    mAdapter.bindToRecyclerView(N);
    mAdapter.loadPageData(1);
  }

  /**
   * Building the adapter here rather than in onLoadData delays the first request until the
   * fragment is first visible; the fragment needs arguments set, or getArguments() returns null
   * here.
   */
  @Override public void onFirstUserVisible() {
    mCategory = getArguments().getString("Category", "1");
    initAdapter();
  }
}
