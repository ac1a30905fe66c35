/*
 * Lets the user add a new address or edit or delete an existing one, choosing province, city and
 * area from a three-level picker. initEventAndData reads an optional JSON address from the intent
 * extra "json", binds it if present and then calls onLoadData. onLoadData builds the picker lists
 * from the bundled province.json on a worker thread, and showPickerView reads them on the main
 * thread. Save and delete both call the server. On success they finish the screen and post event
 * code 400, which AddressListActivity uses to reload its list.
 */
package com.belrerel.tourist.ui.me.address;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.util.ThreadHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.JsonBean;
import com.belrerel.tourist.bean.me.AddressItemBean;
import com.belrerel.tourist.databinding.AddressEditActivityBinding;
import com.belrerel.tourist.manager.TitleMenuFactory;
import com.belrerel.tourist.utils.FileUtils;
import com.belrerel.tourist.utils.KeyboardUtils;
import com.google.gson.Gson;

import app.devtools.EventBus;
import app.devtools.JsonUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.bigkoo.pickerview.view.OptionsPickerView;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

public class AddEditAddressActivity extends BaseTitleBarActivity<AddressEditActivityBinding> implements View.OnClickListener {
    /**
     * Three parallel lists. options2Items.get(p) holds the city names of province p, and
     * options3Items.get(p).get(c) holds the area names of city c in that province. The picker
     * callback indexes all three with the same positions, so their nesting must stay aligned.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * The address being edited. After initEventAndData it is never null: it is either parsed from
     * the intent or newly created. The picker callback and onSave both write into it.
     */
    AddressItemBean mBean;

    @Override
    public int getLayout() {
        return R.layout.address_edit_activity;
    }


    @Override
    public void onLoadData() {
        // 在后台线程解析地区数据
        ThreadHelper.runOnWorkerThread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });

    }

    private void initJsonData() {
        // parseData returns an empty list when the JSON is unreadable, so the loops below add
        // nothing and the picker has no items.
        String JsonData = FileUtils.readAssetFile(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Each city adds one entry to cityList and one area list to province_AreaList, so both
            // lists stay the same length.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null ||
                        jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            //添加城市数据
            options2Items.add(cityList);

            //添加地区数据
            options3Items.add(province_AreaList);
        }
        // 省份最后赋值：城市和地区列表建完之前，选择器没有省份可选
        options1Items = jsonBean;
    }

    @Override
    public void initEventAndData() {

        // A null result means add mode: the delete control stays hidden and a blank bean is
        // created below.
        mBean = JsonUtils.fromJson(getIntent().getStringExtra("json"), AddressItemBean.class);

        setTitleText("编辑地址");
        mDataBind.setClick(this);


        // The delete control is shown only when editing an existing address, because deleting
        // needs the bean's id.
        UiUtils.setVisibleOrGone(mDataBind.apply, mBean != null);

        if (mBean != null) {
            mDataBind.setBean(mBean);
        } else {
            mBean = new AddressItemBean();
        }

        addTitleMenuItem(TitleMenuFactory.create(mContext, "保存"), v -> {
            onSave();
        });

        onLoadData();
    }

    /**
     * Copies the form fields into mBean. The province, city and country fields were already set by
     * the picker callback. The radio state becomes is_default, 1 when checked and 0 otherwise.
     */
    private void onSave() {
        mBean.setName(mDataBind.name.getValue());
        mBean.setMobile(mDataBind.mobile.getValue());
        mBean.setDetail(mDataBind.detail.getValue());
        mBean.setIs_default(mDataBind.radio.isChecked() ? 1 : 0);

        showProgress();
        addSubscribe(ApiServiceFactory.getApiService().saveAddress(JsonUtils.convert(JsonUtils.toJson(mBean), String.class))
                .compose(RxUtils.applySchedulers()).subscribe(bean -> {
                    hideProgress();

                    showToast(bean.getMsg());
                    // On a failure code the server message has already been toasted, and the
                    // screen stays open so the user can correct the input.
                    if (bean.isCodeFail()) {
                        return;
                    }

                    finish();
                    // 通知地址列表刷新
                    EventBus.getDefault().post(400);
                }, RxUtils.handleError(this)));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.area:
                KeyboardUtils.hide(this);
                showPickerView();
                break;
            case R.id.apply:
                // The request is sent only from the confirm button. The cancel button is given no
                // listener.
                UiUtils.showTwoButtonDialog(mContext, "是否确定删除？", Pair.create("确定", (DialogInterface.OnClickListener) (dialog, which) -> {

                    Map<String, String> map = new HashMap<>();
                    // The id comes from the address passed in through the intent, because this
                    // control is only visible in edit mode.
                    map.put("id", mBean.getId());


                    showProgress();
                    addSubscribe(ApiServiceFactory.getApiService().deleteAddress(map)
                            .compose(RxUtils.applySchedulers()).subscribe(bean -> {
                                hideProgress();

                                showToast(bean.getMsg());
                                if (bean.isCodeFail()) {
                                    return;
                                }

                                finish();
                                EventBus.getDefault().post(400);
                            }, RxUtils.handleError(this)));

                }), Pair.create("取消", null));
                break;
        }
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
            //返回的分别是三个级别的选中位置
            String tx;
            // When the selected area is "其他" ("other"), only two levels are kept. The city name
            // goes into country, city is not set, and the text reads, for example, "A-B". Any
            // other area gives "A-B-C", with province, city and country filled in from the three
            // levels.
            if ("其他".equals(options3Items.get(options1).get(options2).get(options3))) {
                tx = StringUtils.trim(options1Items.get(options1).getPickerViewText())
                        + "-" + StringUtils.trim(options2Items.get(options1).get(options2));
                mBean.setProvince(options1Items.get(options1).getPickerViewText());
                mBean.setCountry(options2Items.get(options1).get(options2));
            } else {
                tx = StringUtils.trim(options1Items.get(options1).getPickerViewText())
                        + "-" + StringUtils.trim(options2Items.get(options1).get(options2))
                        + "-" + StringUtils.trim(options3Items.get(options1).get(options2).get(options3));
                mBean.setProvince(options1Items.get(options1).getPickerViewText());
                mBean.setCity(options2Items.get(options1).get(options2));
                mBean.setCountry(options3Items.get(options1).get(options2).get(options3));
            }

            // This shows the label only. The saved values are the fields set on mBean above.
            mDataBind.area.setValue(tx);
        })
                .setTitleText(getResources().getString(R.string.city_selection))
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker reads whatever the lists hold at this moment. If the worker thread is still
        // parsing, fewer provinces are offered.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        pvOptions.show();
    }

    /**
     * Converts each array element into a JsonBean with Gson. Any exception is printed and the list
     * is returned as built so far, so a malformed file gives a partial or empty list instead of a
     * crash.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }
}
