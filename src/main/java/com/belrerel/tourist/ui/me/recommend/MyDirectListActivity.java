/*
 * Shows a paged list of directly invited users that can be re-sorted from a title-bar menu.
 * initEventAndData reads the IsDirect extra, adds the sort menu, builds the adapter and loads page
 * 1. The adapter asks for further pages through loadPageData. Every page goes through loadPage,
 * which sends the current mIsDirect and mType. Each response shows an error, sets the empty state,
 * or is passed to solvePageData together with the total page count.
 */
package com.belrerel.tourist.ui.me.recommend;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import util.StringUtils2;
public class MyDirectListActivity extends BaseTitleBarActivity<RecyclerBinding> {

    StatefulBindQuickAdapter<ChildrenResp.ItemBean> mAdapter;
    /**
     * Sent as is_direct. It is overwritten in initEventAndData from the extra, which defaults to
     * 1.
     */
    int mIsDirect = 0;
    /**
     * Sort key sent as "sort". The initial "0" matches the first menu option.
     */
    String mType = "0";

    @Override
    public int getLayout() {
        return R.layout.recycler;
    }


    private void initAdapter() {
        mDataBind.recycler.setBackgroundColor(UiUtils.getColor(R.color.f4f4f4));
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        (mAdapter = new StatefulBindQuickAdapter<ChildrenResp.ItemBean>(R.layout.children_direct_item, null) {
            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder helper, ChildrenResp.ItemBean item) {
                helper.getBinding().setVariable(2, item);

                View root = helper.getView(R.id.root);

                // Rows without leave-task text are 136 dp tall, and rows with it are 113 dp tall.
                // The height is set on every bind because holders are reused.
                if (StringUtils2.isEmpty(item.getLeave_task_text())) {
                    root.getLayoutParams().height = UiUtils.dpToPx(136.0F);
                } else {
                    root.getLayoutParams().height = UiUtils.dpToPx(113.0F);
                }


            }

            @Override
            public void loadPageData(final int pageNum) {
                loadPage(pageNum);
            }
        }).bindToRecyclerView(mDataBind.recycler);

        // Gives every item a 12 dp bottom gap and only the first item a 12 dp top gap, so items
        // are 12 dp apart and also 12 dp from the top edge.
        mDataBind.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A view without an adapter position returns -1 here, and is treated as a
                // non-first item.
                int position = parent.getChildAdapterPosition(view);
                outRect.bottom = UiUtils.dpToPx(12.0F);
                outRect.top = UiUtils.dpToPx(0.0F);
                if (position == 0) {
                    outRect.top = UiUtils.dpToPx(12.0F);
                }
            }
        });
    }


    private void loadPage(int pageNum) {

        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNum));
        map.put("is_direct", String.valueOf(mIsDirect));
        map.put("sort", String.valueOf(mType));

        // Only page 1 sets view state 3 before the request. Loading later pages leaves the current
        // state alone.
        if (pageNum == 1) {
            mAdapter.setViewState(3);
        }
        addSubscribe(ApiServiceFactory.getApiService()
                .getDirectList(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(bean -> {

                    if (bean.isCodeFail()) {
                        // pageNum is passed so the helper can tell a first-page failure from a
                        // failure on a later page.
                        AdapterHelper.showListError(mDataBind.recycler, pageNum, bean);
                        return;
                    }

                    // An empty list sets state 2 on any page, not just the first.
                    if (CollectionUtils.isEmpty(bean.getData().getList())) {
                        mAdapter.setViewState(2);
                        return;
                    }

                    List<ChildrenResp.ItemBean> list = bean.getData().getList();

                    mAdapter.solvePageData(list, pageNum, bean.getData().getPageInfo().getCountPage());

                }, RxUtils.handleAdapterError(mAdapter)));

    }


    @Override
    public void initEventAndData() {
        setTitleText("直接邀请");
        mIsDirect = getIntent().getIntExtra("IsDirect", 1);

        addTitleMenuItem(R.drawable.title_menu_split, v -> {
            // arr and value are parallel arrays. For example, choosing "创建时间排序" at index 1 sends
            // sort=10.
            String[] arr = new String[]{"团队总人数排序", "创建时间排序", "邀请贡献值排序", "活跃度排序"};
            String[] value = new String[]{"0", "10", "20", "30"};
            UiUtils.showListDialog(mContext, "排序选择", arr, (dialog, which) -> {
                mType = value[which];
                // A new sort order restarts the list from page 1.
                onLoadData();
            });
        });
        initAdapter();
        onLoadData();

    }

    @Override
    public void onLoadData() {
        loadPage(1);
    }
}
