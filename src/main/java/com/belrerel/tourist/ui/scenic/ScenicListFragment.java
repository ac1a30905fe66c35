/*
 * Shows the same paged, searchable list of scenic spots as a fragment, filtered by type and city.
 * setScenicType supplies the type and returns the fragment for chaining. It must be called before
 * initEventAndData, because the first load sends mScenicType. Unlike the activity, it always sends
 * a city id ("0" by default) and caches the city list after the first fetch. Loads go through
 * onLoadData: when location permission is held, it starts locating and requests page 1 from the
 * location callback. Without permission, only type "120" asks for it.
 */
package com.belrerel.tourist.ui.scenic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.cchao.simplelib.ui.adapter.StatefulBindMultiQuickAdapter;
import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.home.ScenicItemWrapper;
import com.belrerel.tourist.bean.scenic.CityItemBean;
import com.belrerel.tourist.bean.scenic.ScenicItem;
import com.belrerel.tourist.databinding.ScenicListFragmentBinding;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.PermissionUtils;
import util.StringUtils2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.devtools.CollectionUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScenicListFragment extends BaseStatefulFragment<ScenicListFragmentBinding> implements View.OnClickListener {

    /**
     * Filled on the first city-list fetch with the nationwide entry at index 0. Later taps reuse
     * it without another request.
     */
    List<CityItemBean> mCityList;
    String mScenicType;
    StatefulBindMultiQuickAdapter<ScenicItemWrapper> mAdapter;
    EditText editSearch;
    /**
     * "0" is also the id given to the nationwide entry. It is always sent as city_id.
     */
    String mCityId = "0";//默认全国
    /**
     * Set only by initSearch and reset to null when the search box is emptied.
     */
    private String search_name;

    private void initAdapter() {
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StatefulBindMultiQuickAdapter<ScenicItemWrapper>(null) {
            @Override
            public Map<Integer, Integer> getTypeLayoutMap() {
                Map<Integer, Integer> map = new HashMap<>(8);
                map.put(0, R.layout.scenic_item);
                return map;
            }

            @Override
            public void convert(DataBindViewHolder holder, ScenicItemWrapper item) {
                ScenicItem scenicItem = (ScenicItem) item.getObject();
                bindItem(holder, scenicItem);
            }

            public final void bindItem(DataBindViewHolder holder, ScenicItem scenicItem) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(2, scenicItem);
                holder.setVisible(R.id.limit_text, false);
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
                loadPage(pageIndex);
            }
        };
        mAdapter.bindToRecyclerView(mDataBind.recycler);
        mAdapter.setOnItemClickListener((a, v, p) -> {
            ScenicItemWrapper itemWrapper = mAdapter.getData().get(p);
            // Only wrappers of type 0 open the detail screen. Rows with a positive type ignore
            // clicks.
            if (itemWrapper.getItemType() > 0) {
                return;
            }
            RouterHelper.openScenicDetail(getActivity(), ((ScenicItem)itemWrapper.getObject()).getScenic_id());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenic_list_fragment;
    }

    @Override
    public void initEventAndData() {
        mDataBind.setClick(this);
        initViews();
        initAdapter();
        onLoadData();
    }


    public void initViews() {
        editSearch = mDataBind.editSearch;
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
                // Emptying the box drops the keyword but does not reload. The next load of any
                // kind runs without the search filter.
                if (StringUtils2.isEmpty(editSearch.getText().toString())) {
                    search_name = null;
                }
            }
        });
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                initSearch();
            }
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
                if (CollectionUtils.isNotEmpty(mCityList)) {
                    showProvinceSelect();
                } else {
                    showProgress();
                    addSubscribe(ApiServiceFactory.getApiService().getCityList(Collections.emptyMap())
                            .compose(RxUtils.applySchedulers())
                            .subscribe(bean -> {
                                hideProgress();
                                if (bean.isCodeFail()) {
                                    showToast(bean.getMsg());
                                    return;
                                }
                                // Null or empty data becomes a new list so the nationwide entry
                                // can still be added. Otherwise the response list itself is kept
                                // and modified.
                                mCityList = CollectionUtils.isEmpty(bean.getData()) ? new ArrayList<>() : bean.getData();
                                CityItemBean cityItemBean = new CityItemBean();
                                // Matches the default mCityId, so picking this entry returns to
                                // the initial nationwide filter.
                                cityItemBean.setCity_id("0");
                                cityItemBean.setName("全国");
                                mCityList.add(0,cityItemBean);
                                showProvinceSelect();
                            }, RxUtils.errorHandler(this))
                    );
                }

                break;
        }
    }

    private void initSearch() {
        // An empty keyword only shows a toast. The previous keyword and list are kept.
        if (StringUtils2.isEmpty(editSearch.getText().toString())) {
            showToast("请输入关键字");
            return;
        }
        search_name = editSearch.getText().toString();
        loadPage(1);
    }


    @Override
    public void onLoadData() {
        //调用前先检测定位权限
        if (PermissionUtils.hasPermission(getContext(), AppConstants.locationPermissions)) {
            // Page 1 is requested only from the locating callback, so the list waits for that
            // result.
            AmapLocationHelper.startLocating(mContext, aMapLocation -> loadPage(1));
        } else {
            // Only type "120" prompts for location. Other types load at once without locating.
            if("120".equals(mScenicType)){
                UiUtils.showCustomConfirmDialog(getContext(), "权限申请",
                        "需要获取“获取位置”权限，开启后将可以用于展示用户周围的景点和获取位置相关的搜索和推荐功能", (dialog, which) -> {
                            // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
                            // Negative loads without location, positive requests the runtime
                            // permission, and any other value does nothing.
                            if (which == -2) {
                                ToastUtils.showLong("没有权限，无法定位所在地");
                                loadPage(1);
                            } else if (which == -1) {
                                addSubscribe(new RxPermissions(this).request(AppConstants.locationPermissions)
                                        .subscribe(isGranted -> {
                                            // Denial still loads page 1, just without a location
                                            // fix. Granting locates first and then loads.
                                            if (!isGranted) {
                                                showToast("没有权限，无法定位所在地");
                                                loadPage(1);
                                            } else {
                                                AmapLocationHelper.startLocating(mContext, aMapLocation -> loadPage(1));
                                            }
                                        }));
                            }
                        });
            }else{
                loadPage(1);
            }

        }
    }

    private void loadPage(int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("scenic_type", mScenicType);
        // Always present, unlike the activity, which omits it for the nationwide choice.
        params.put("city_id", mCityId);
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
                        // On a failure code the adapter's data list is cleared in place before the
                        // rest of this handler runs.
                        mAdapter.getData().clear();
                        mAdapter.loadMoreComplete();
                    }
                    List<ScenicItem> list = bean.getList();
                    List<ScenicItemWrapper> wrapList = new ArrayList<>();
                    for (ScenicItem scenicItem : list) {
                        wrapList.add(ScenicItemWrapper.of(0, scenicItem));
                    }
                    // Receives the page index and the server's total page count from the page
                    // info.
                    mAdapter.solvePageData(wrapList, pageIndex, bean.getPageInfo().getCountPage());
                }, RxUtils.adapterErrorHandler(mAdapter)));
    }

    private void showProvinceSelect() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mDataBind.drawTxt.setText(mCityList.get(options1).getName());
            // Reloads through onLoadData rather than loadPage. With permission, a new location fix
            // is taken before page 1 loads; for type "120" without permission, the dialog appears
            // again.
            mCityId = mCityList.get(options1).getCity_id();
            onLoadData();

        })
                .setTitleText("省份选择")
                .setSubmitColor(UiUtils.getColor(R.color.text_666))
                .setCancelColor(UiUtils.getColor(R.color.text_222))
                .setContentTextSize(20)
                .build();
        // A new picker is built on every open from the cached list, so index options1 always
        // matches mCityList.
        pvOptions.setPicker(mCityList);//条件选择器
        pvOptions.show();
    }

    /**
     * Returns this so it can be chained when the fragment is created.
     */
    public ScenicListFragment setScenicType(String scenicType) {
        mScenicType = scenicType;
        return this;
    }
}
