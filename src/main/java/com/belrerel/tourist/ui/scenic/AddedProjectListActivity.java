/*
 * Lists a scenic spot's add-on projects in a three-column grid. The spot arrives as JSON under the
 * "json" extra, and its name becomes the title. Tapping a cell opens AddedDetailActivity, passing
 * that item and the whole spot under the "json" and "json2" keys that the detail page reads.
 */
package com.belrerel.tourist.ui.scenic;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.AddedItem;
import com.belrerel.tourist.bean.scenic.ScenicDetailBean;
import com.belrerel.tourist.databinding.RecylerBinding;
import com.belrerel.tourist.view.GridOffsetItemDecoration;

import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.UiUtils;

public class AddedProjectListActivity extends BaseTitleBarActivity<RecylerBinding> {

    DataBindQuickAdapter<AddedItem> mAdapter;
    ScenicDetailBean mDetailBean;

    @Override
    public int getLayout() {
        return R.layout.recyler;
    }

    @Override
    public void onLoadData() {
    }

    /**
     * The recycler gets 10dp padding on every side but the bottom, and 5dp gaps between cells. The
     * top offset of the first row is hidden, so the padding alone spaces it. The adapter starts
     * with no data until initEventAndData fills it.
     */
    private void initAdapter() {
        mDataBind.recycler.setPadding(UiUtils.dpToPx(10.0F), UiUtils.dpToPx(10.0F), UiUtils.dpToPx(10.0F), 0);
        mDataBind.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBind.recycler.setNestedScrollingEnabled(false);

        mAdapter = new DataBindQuickAdapter<AddedItem>(R.layout.item_scenic_detail_added, null) {
            @Override
            public void convert(DataBindViewHolder holder, AddedItem item) {
                holder.getBinding().setVariable(2, item);
            }
        };

        mAdapter.bindToRecyclerView(mDataBind.recycler);
        // The item comes from the adapter's own data at the clicked position, so it always matches
        // what the cell shows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntentBuilder.of(mContext, AddedDetailActivity.class)
                    .put("json", JsonUtils.toJson(adapter.getData().get(position)))
                    .put("json2", JsonUtils.toJson(mDetailBean))
                    .start();
        });

        mDataBind.recycler.addItemDecoration(new GridOffsetItemDecoration(1)
                .setHideFirstRowTopOffset(true)
                .setVerticalItemOffsets(UiUtils.dpToPx(5.0F))
                .setHorizontalItemOffsets(UiUtils.dpToPx(5.0F)));
    }

    @Override
    public void initEventAndData() {
        // initAdapter must run before setNewData, since it is what creates mAdapter.
        mDetailBean = JsonUtils.fromJson(getIntent().getStringExtra("json"), ScenicDetailBean.class);
        setTitleText(mDetailBean.getName() + " - 娱乐项目");
        initAdapter();
        mAdapter.setNewData(mDetailBean.getAdded_projects());
    }
}
