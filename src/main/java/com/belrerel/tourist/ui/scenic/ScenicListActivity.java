/*
 * Shows a paged, searchable list of scenic spots of one type and lets the user filter it by city.
 * The type code comes from the "Scenic_Type" intent extra. initEventAndData sets up the title, the
 * search box and the adapter, then loads page 1, and the adapter calls back into loadPage for
 * later pages. loadPage builds each request from the shared fields mScenicType, city_id and
 * search_name, so a change to them only takes effect on the next loadPage call. The city button
 * fetches the city list, puts a nationwide entry with a null id in front, and opens a picker;
 * confirming a choice sets city_id and reloads from page 1.
 */
package com.belrerel.tourist.ui.scenic;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.adapter.StatefulBindMultiQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.home.ScenicItemWrapper;
import com.belrerel.tourist.bean.scenic.CityItemBean;
import com.belrerel.tourist.bean.scenic.ScenicItem;
import com.belrerel.tourist.databinding.ScenicListActivityBinding;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.TitleMenuFactory;
import com.belrerel.tourist.utils.AmapLocationHelper;
import util.StringUtils2;
import com.belrerel.tourist.view.DrawableTextView;

import app.devtools.CollectionUtils;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;
import app.nav.WebNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScenicListActivity extends BaseTitleBarActivity<ScenicListActivityBinding> implements View.OnClickListener {

    /**
     * Created in initAdapter. loadPage calls setViewState and solvePageData on it, so no page may
     * load before initAdapter has run.
     */
    StatefulBindMultiQuickAdapter<ScenicItemWrapper> mAdapter;
    /**
     * Sent as scenic_type with every list request and also used to pick the title text.
     */
    String mScenicType;
    /**
     * Selected city id. A null value stands for the nationwide choice and leaves city_id out of
     * the request entirely.
     */
    private String city_id;
    /**
     * Set only by initSearch and cleared when the box becomes empty. Clearing it does not reload
     * by itself; the next load of any kind drops the keyword.
     */
    private String search_name;
    EditText editSearch;
    DrawableTextView drawTxt;
    /**
     * Rebuilt on every city-list fetch. The click handlers in its custom layout refer to this
     * field, so they act on the newest picker.
     */
    private OptionsPickerView pvCustomOptions;


    private void initAdapter() {
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data and has a single item type, 0, mapped to the scenic_item layout.
        mAdapter = new StatefulBindMultiQuickAdapter<ScenicItemWrapper>(null) {
            @Override
            public Map<Integer, Integer> getTypeLayoutMap() {
                Map<Integer, Integer> map = new HashMap<>(8);
                map.put(0, R.layout.scenic_item);
                return map;
            }

            @Override
            public void convert(DataBindViewHolder holder, ScenicItemWrapper item) {
                // The cast holds because loadPage wraps every ScenicItem with type 0.
                ScenicItem scenicItem = (ScenicItem) item.getObject();
                bindItem(holder, scenicItem);
            }
            public final void bindItem(DataBindViewHolder holder, ScenicItem scenicItem) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(2, scenicItem);
                // The label is hidden first because view holders are recycled. Without this, a row
                // whose type has no label could keep the text of an earlier row.
                holder.setVisible(R.id.limit_text, false);
                // Types "10" and "20" show "一年限一次", type "30" shows "不限次", and any other code
                // leaves the label hidden.
                switch (scenicItem.getScenic_type()) {
                    case "10":
                    case "20":
                        holder.setText(R.id.limit_text, "一年限一次");
                        holder.setVisible(R.id.limit_text, true);
                        break;
                    case "30":
                        holder.setText(R.id.limit_text, "不限次");
                        holder.setVisible(R.id.limit_text, true);
                        break;
                }
            }

            @Override
            public void loadPageData(int pageIndex) {
                // Later pages requested by the adapter go through the same loadPage, so they keep
                // the current city and keyword filters.
                loadPage(pageIndex);
            }
        };
        mAdapter.bindToRecyclerView(mDataBind.recycler);
        mAdapter.setOnItemClickListener((a, v, p) -> {
            // Only wrappers of type 0 open the detail screen. Rows with a positive type ignore
            // clicks.
            if (mAdapter.getData().get(p).getItemType() > 0) {
                return;
            }
            RouterHelper.openScenicDetail(thisActivity, ((ScenicItem)mAdapter.getData().get(p).getObject()).getScenic_id());
        });
    }

    @Override
    public void initEventAndData() {
        // Read first because both the title and the first load depend on it.
        mScenicType = getIntent().getStringExtra("Scenic_Type");

        mDataBind.setClick(this);
        addTitleMenuItem(TitleMenuFactory.create(mContext, "门票说明"), v -> {
            WebNavigator.openWebUrlWithTitle(mContext, "ant_rule_coin");
        });
        setTitleText(IndexManager.getScenicName(mScenicType));
        initViews();
        initAdapter();
        // Runs after initAdapter because loading needs mAdapter.
        onLoadData();
    }

    public void initViews() {
        editSearch = mDataBind.editSearch;
        drawTxt = mDataBind.drawTxt;
        //搜索框清空时重置搜索关键字
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box only resets the keyword. The filtered rows stay on screen until
                // something triggers another load.
                if (StringUtils2.isEmpty(editSearch.getText().toString())) {
                    search_name = null;
                }
            }
        });
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                initSearch();
            }
            // Returning false lets the editor's default action handling continue after the search.
            return false;
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_search:
                initSearch();
                break;
            case R.id.draw_txt:
                showProgress();
                // The city list is fetched again on every tap; nothing is cached between taps.
                addSubscribe(ApiServiceFactory.getApiService().getCityList(Collections.emptyMap())
                        .compose(RxUtils.applySchedulers())
                        .subscribe(bean -> {
                            hideProgress();
                            if (bean.isCodeFail()) {
                                showToast(bean.getMsg());
                                return;
                            }
                            // Null or empty data is replaced with a new list so the nationwide
                            // entry can still be inserted. A non-empty list from the response gets
                            // the entry inserted into it directly.
                            List<CityItemBean> arrays = CollectionUtils.isEmpty(bean.getData()) ? new ArrayList<>() : bean.getData();
                            CityItemBean cityItemBean = new CityItemBean();
                            // A null id makes loadPage omit city_id when this entry is picked.
                            cityItemBean.setCity_id(null);
                            cityItemBean.setName("全国");
                            arrays.add(0,cityItemBean);
                            initCustomOptionPicker(arrays);
                            pvCustomOptions.show();
                            // The arrow flips up while the picker is open. The confirm listener
                            // and the cancel button flip it back down.
                            initCityTxt(true);
                        }, RxUtils.errorHandler(this))
                );

                break;
        }
    }

    private void initSearch() {
        // An empty keyword only shows a toast. The previous search_name and the current list are
        // kept.
        if (StringUtils2.isEmpty(editSearch.getText().toString())) {
            showToast("请输入关键字");
            return;
        }
        search_name = editSearch.getText().toString();
        // A search restarts at page 1 and keeps the current city filter.
        loadPage(1);
    }


    @Override
    public void onLoadData() {
        // Both branches load page 1. Missing location only adds a toast.
        if (AmapLocationHelper.hasLocation()) {
            loadPage(1);
        } else {
            showToast("请开启定位获取准确位置");
            loadPage(1);
        }
    }

    private void loadPage(int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("scenic_type", mScenicType);
        // Example: type "10", city null, keyword "lake", page 2 gives {scenic_type=10,
        // search_name=lake, page=2}.
        if (city_id != null) params.put("city_id", city_id);
        if (search_name != null) params.put("search_name", search_name + "");
        params.put("page", pageIndex + "");

        if (pageIndex == 1) {
            // Only a first-page load sets view state 3. Later pages leave the state unchanged.
            mAdapter.setViewState(3);
        }
        addSubscribe(ApiServiceFactory.getApiService().getScenicList(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        showToast(bean.getMsg());
                        mAdapter.loadMoreComplete();
                    }
                    List<ScenicItem> list = bean.getList();
                    List<ScenicItemWrapper> wrapList = new ArrayList<>();
                    for (ScenicItem scenicItem : list) {
                        wrapList.add(ScenicItemWrapper.of(0, scenicItem));
                    }
                    // Receives the page index together with the server's total page count from the
                    // page info.
                    mAdapter.solvePageData(wrapList, pageIndex, bean.getPageInfo().getCountPage());
                }, RxUtils.adapterErrorHandler(mAdapter)));
    }

    @Override
    public int getLayout() {
        return R.layout.scenic_list_activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 选择地区
    private void initCustomOptionPicker(List<CityItemBean> arrays) {//条件选择器初始化，自定义布局
        // Only one level of options is set, so options1 alone chooses the city.
        pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            city_id = arrays.get(options1).getCity_id();
            drawTxt.setText(arrays.get(options1).getName());
            initCityTxt(false);
            loadPage(1);

        }).setOutSideCancelable(false)
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                    tvFinish.setOnClickListener(v13 -> {
                        // returnData fires the select listener above, which sets city_id, restores
                        // the arrow and reloads page 1. The picker is dismissed afterwards.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });

                    ivCancel.setOnClickListener(v1 -> {
                        pvCustomOptions.dismiss();
                        // Cancelling keeps the previous city_id and only restores the down arrow.
                        initCityTxt(false);
                    });

                })
                .build();

        pvCustomOptions.setPicker(arrays);//添加数据

    }

    /**
     * true shows the up triangle while the picker is open, and false shows the down triangle.
     */
    private void initCityTxt(boolean t) {
        Logger.e("initCityTxt",""+t);
        Drawable drawTop;
        // setCompoundDrawables draws nothing useful without explicit bounds, so both icons are
        // sized to 14dp by 10dp here.
        int ht = UiUtils.dpToPx(10.0F);
        int wt = UiUtils.dpToPx(14.0F);
        if (t) {
            drawTop = getResources().getDrawable(R.drawable.icon_triangle_top);
            //刷新下自定义的图片
            drawTop.setBounds(0, 0, wt, ht);//左、上、右、下坐标，此处即宽高
            drawTxt.setCompoundDrawables(null, null, drawTop, null);
        }else{
            drawTop = getResources().getDrawable(R.drawable.icon_triangle_bot);
            //刷新下自定义的图片
            drawTop.setBounds(0, 0, wt, ht);//左、上、右、下坐标，此处即宽高
            drawTxt.setCompoundDrawables(null, null, drawTop, null);
        }
    }
}
