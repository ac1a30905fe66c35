/*
 * Hotel search screen that collects a place and a stay period, then opens the hotel list web page
 * with them as URL parameters. On start it sizes and loads a rule image, checks GPS, starts AMap
 * locating and sets today and tomorrow as the default dates. The fields startDate, endDate and
 * province are shared state: initDate, the province dialog and the location callback write them,
 * and the search button reads them. Before searching, trimProvince shortens the province so one
 * short name is sent under four query keys.
 */
package com.belrerel.tourist.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.HotelActivityBinding;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.DateFormatter;
import app.devtools.Logger;
import com.belrerel.tourist.utils.StatusBarUtils2;
import com.belrerel.tourist.view.dialog.GpsDialog;
import com.belrerel.tourist.view.dialog.InDateDialog;
import com.belrerel.tourist.view.dialog.ProvinceDialog;

import config.UrlResolver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nav.WebNavigator;

import app.devtools.CollectionUtils;
import app.devtools.ImageLoader2;
import app.devtools.IntentBuilder;
import app.devtools.UiUtils;

import util.StringUtils2;
import util.UrlUtils;

public class HotelActivity extends BaseStatefulActivity<HotelActivityBinding> implements View.OnClickListener {
    private final String TAG = "HotelActivity";

    /**
     * startDate and endDate hold yyyy-MM-dd strings that only initDate writes; they go into the
     * query unchanged, while the views show a reformatted copy.
     */
    private String startDate;
    private String endDate;
    /**
     * Set by the province dialog or by a location fix, whichever ran last, and shortened in place
     * by trimProvince on every search.
     */
    private String province;
    Map<String, String> mProvinceMap = new HashMap<>();

    /**
     * Returns false only when the device has a GPS provider and it is switched off; a device
     * without one counts as passing.
     */
    private boolean checkGps() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getAllProviders();
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            boolean b = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!b) {
                GpsDialog.newInstance(this)
                        .setConvertListener(() -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 1315 is matched in onActivityResult, which starts
                            // locating again once the user comes back from settings.
                            startActivityForResult(intent, 1315);
                        }).show(getSupportFragmentManager());
                return false;
            }
        }
        return true;
    }

    /**
     * Only the address text is checked, because initDate has already filled both dates during
     * initEventAndData.
     */
    private boolean checkInput() {

        if (StringUtils2.isEmpty(mDataBind.tvShowAddress.getText().toString())) {
            UiUtils.showShortToast("请选择地址");
            return false;
        }

        return true;
    }

    private void chooseAddress() {

        ProvinceDialog.newInstance(this)
                .setConvertListener(bean -> {
                    province = bean.getName();
                    mDataBind.tvShowAddress.setText(bean.getName());
                }).show(getSupportFragmentManager());

    }

    private void initDate(String start, String end) {
        Logger.logInfo("startDate:" + start + ",endDate:" + end);
        startDate = start;
        endDate = end;
        // The views show the dates as MM月dd日, and the night count comes from
        // DateFormatter.getDaysBetween on the same raw strings.
        mDataBind.tvStartDate.setText(DateFormatter.formatDate(start, "yyyy-MM-dd", "MM月dd日"));
        mDataBind.tvEndDate.setText(DateFormatter.formatDate(end, "yyyy-MM-dd", "MM月dd日"));
        mDataBind.tvTotalDate.setText(String.format("共%s晚", DateFormatter.getDaysBetween(start, end)));
    }

    private void locationCallBack(AMapLocation aMapLocation) {
        // The GPS check runs on every location result, so with GPS off each result opens the
        // dialog again and leaves the address and province untouched.
        if (!checkGps()) {
            return;
        }
        if (aMapLocation != null) {
            Logger.logDebug(TAG, aMapLocation.toString());
            // The displayed address joins province, city, district and street number with no
            // separators, while province alone is kept for the query.
            String address = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreetNum();
            mDataBind.tvShowAddress.setText(address);
            province = aMapLocation.getProvince();
        } else {
            mDataBind.tvShowAddress.setHint("没有获取到定位信息");
        }
    }

    private void showInDateDialog() {

        InDateDialog.newInstance(this)
                .setConvertListener((s, e) -> initDate(s, e))
                .show(getSupportFragmentManager());

    }

    private void showRule() {
        ImageView img = mDataBind.ivHotelRule;
        ViewGroup.LayoutParams params = img.getLayoutParams();
        // Width is pinned to the screen and height wraps, with a cap of three screen widths: on a
        // 1080 px screen the image can be at most 3240 px tall.
        params.width = UiUtils.getScreenWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        img.setLayoutParams(params);
        img.setMaxWidth(UiUtils.getScreenWidth());
        img.setMaxHeight(UiUtils.getScreenWidth() * 3);
        ImageLoader2.load(img, WebNavigator.getClientConfig().getHotel_rule_image());
    }

    private void trimProvince() {
        // replaceAll removes every occurrence, not only a suffix, so "广东省" becomes "广东" and "北京市"
        // becomes "北京".
        province = province.replaceAll("市", "");
        province = province.replaceAll("省", "");
        // The map is filled on the first search only and then reused on later calls.
        if (CollectionUtils.isEmpty(mProvinceMap)) {
            mProvinceMap.put("内蒙古自治区", "内蒙古");
            mProvinceMap.put("广西壮族自治区", "广西");
            mProvinceMap.put("西藏自治区", "西藏");
            mProvinceMap.put("宁夏回族自治区", "宁夏");
            mProvinceMap.put("新疆维吾尔自治区", "新疆");
            mProvinceMap.put("澳门特别行政区", "澳门");
            mProvinceMap.put("香港特别行政区", "香港");
        }
        // The lookup runs after stripping; none of the keys contain 市 or 省, so they still match,
        // for example "广西壮族自治区" maps to "广西".
        if(mProvinceMap.containsKey(province)){
            province = mProvinceMap.get(province);
        }
    }

    @Override
    public void initEventAndData() {

        mDataBind.setClick(this);
        StatusBarUtils2.setTransparentStatusBar(this);
        showRule();
        // The GPS prompt is shown before locating starts; locating runs even if GPS is off, and
        // its callback checks GPS again.
        checkGps();

        AmapLocationHelper.startLocating(mContext, aMapLocation -> locationCallBack(aMapLocation));

        // Today and tomorrow are set as defaults, so a search never sends empty dates.
        initDate(DateFormatter.getToday("yyyy-MM-dd"), DateFormatter.getTomorrow("yyyy-MM-dd"));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Locating restarts whenever this request returns, whatever the result code, because the
        // user may have left GPS off.
        if (requestCode == 1315) {
            AmapLocationHelper.startLocating(mContext, aMapLocation -> locationCallBack(aMapLocation));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.hotel_activity;
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each clickable view is told apart by its id; the order button opens myorder.html under
        // the hotel base URL with the web view title hidden.
        if (R.id.tv_back == id) {
            finish();
        } else if (R.id.tv_order == id) {
            // 订单中心
            IntentBuilder.create(this, YcWebViewActivity.class)
                    .putExtra("web_view_url", UrlResolver.getBaseUrl("hotel") + "myorder.html")
                    .putExtraBoolean("web_view_title_visible", false)
                    .setFinishing(true)
                    .start();
        } else if (R.id.ll_choose_address == id) {
            chooseAddress();
        } else if (R.id.ll_load_location_info == id) {
            AmapLocationHelper.startLocating(mContext, aMapLocation -> locationCallBack(aMapLocation));
        } else if (R.id.ll_date == id) {
            showInDateDialog();
        } else if (R.id.btn_search == id) {
            if (checkInput()) {
                trimProvince();
                Map<String, String> params = new HashMap<>();
                params.put("token", UserSession.getCurrentUser().getJwt_token());
                params.put("start_date", startDate);
                params.put("end_date", endDate);
                // appendParams URL-encodes the keyword with the other values.
                params.put("keywords", mDataBind.etKeyword.getText().toString());
                // Coordinates come from AmapLocationHelper.lastLocation, not from the address
                // shown, so a province chosen by hand is sent alongside the last located position.
                params.put("lng", String.valueOf(AmapLocationHelper.lastLocation.getLongitude()));
                params.put("lat", String.valueOf(AmapLocationHelper.lastLocation.getLatitude()));
                // The same shortened province is sent under position, province, curCity and
                // curposition.
                params.put("position", province);
                params.put("province", province);
                params.put("curCity", province);
                params.put("curposition", province);
                IntentBuilder.create(mContext, YcWebViewActivity.class)
                        .putExtra("web_view_url", UrlUtils.appendParams(UrlResolver.getBaseUrl("hotel") + "hotel_list.html", params))
                        .putExtraBoolean("web_view_title_visible", false)
                        .start();
            }
        }
    }
}
