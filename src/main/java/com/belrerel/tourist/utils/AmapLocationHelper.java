/*
 * Wraps the AMap location SDK in static state, so a location client, its option and the last
 * successful fix are shared by all callers. requestLocation and doSearchQuery reuse lastLocation
 * when present; otherwise startLocating builds a fresh client through initLocationClient and
 * requests a single fix. handleLocationResult stores a successful fix, persists a LocationInfo
 * snapshot to DraftStorage, posts event 400 and then forwards the fix to the caller's listener.
 * doSearchQuery chains this into a nearby POI search around the fix. The rest builds route intents
 * for the AMap and Baidu Map apps, with a popup offering both.
 */
package com.belrerel.tourist.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.cchao.simplelib.AppContext;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.ScenicDetailBean;
import com.belrerel.tourist.manager.DebugHelper;

import java.net.URISyntaxException;

import app.devtools.DraftStorage;
import app.devtools.EventBus;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.UiUtils;
import lombok.Data;
import poi.NearbyPoiSearch;
import util.StringUtils2;
/**
 * 高德地图相关操作
 */

public class AmapLocationHelper {

    /**
     * Set only by handleLocationResult on success and null until then; saveLocationInfo reads it,
     * so it must be non-null before that call.
     */
    public static AMapLocation lastLocation = null;
    public static AMapLocationClientOption clientOption = null;
    public static AMapLocationClient locationClient = null;

    /**
     * Filled by saveLocationInfo, or read lazily from DraftStorage by getLocationInfo.
     */
    public static LocationInfo locationInfo;

    /**
     * 搜索附近POI
     */
    public static void doSearchQuery(NearbyPoiSearch.PoiListener listener) {
        // When no fix is cached, the search runs only after a new fix succeeds, because
        // handleLocationResult forwards nothing on failure.
        AMapLocationListener locationListener = aMapLocation -> searchNearbyPois(listener, aMapLocation);

        // Only null is checked here, unlike requestLocation, so a cached fix with latitude 0 is
        // reused and then skipped by the latitude check in searchNearbyPois.
        if (lastLocation == null) {
            startLocating(AppContext.getContext(), locationListener);
        } else {
            locationListener.onLocationChanged(lastLocation);
        }

    }


    /**
     * 请求定位
     */
    public static void requestLocation(AMapLocationListener listener) {
        // A cached fix whose latitude is exactly 0 counts as no fix, so a new locate is started.
        if (lastLocation != null && lastLocation.getLatitude() != 0) {
            listener.onLocationChanged(lastLocation);
        } else {
            startLocating(AppContext.getContext(), listener);
        }
    }


    /**
     * 销毁定位
     */
    public static void destroyLocationClient() {
        // Clearing both fields makes the next startLocating build a new client; a second call does
        // nothing.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
    }


    /**
     * 开始定位
     */
    public static void startLocating(Context context, AMapLocationListener listener) {

        // Exceptions from building or starting the client are only logged, and the listener is
        // then never called.
        try {
            initLocationClient(context, listener);
            locationClient.startLocation();
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * 停止定位
     */
    public static void stopLocating() {
        // Needs a client created by startLocating; before any start, or after
        // destroyLocationClient, locationClient is null.
        locationClient.stopLocation();
    }

    /**
     * 构建一个默认配置ClientOption
     *
     * @return a new {@link AMapLocationClientOption} instance.
     */
    public static AMapLocationClientOption buildClientOption() {
        // Asks for a single high-accuracy fix with a reverse-geocoded address, so city, province,
        // district and adCode are filled for saveLocationInfo and the POI query.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置是否gps优先
        mOption.setGpsFirst(false);
        //可选，设置网络请求超时时间
        mOption.setHttpTimeOut(30 * 1000);
        //可选，设置定位间隔
        mOption.setInterval(2000);
        //可选，设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
        //可选，设置是否单次定位
        mOption.setOnceLocation(true);
        //可选，设置是否等待设备wifi刷新
        mOption.setOnceLocationLatest(true);
        //可选，设置定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        mOption.setSensorEnable(false);
        //可选，设置是否开启wifi扫描
        mOption.setWifiScan(true);

        //可选，设置是否使用缓存定位
        mOption.setLocationCacheEnable(true);


        return mOption;
    }


    /**
     * 导航显示
     */
    public static PopupWindow showNavigatePopup(Context context, String address, String latitude, String longitude) {

        //导航方式选择框
        View guideViewInflate = LayoutInflater.from(context).inflate(R.layout.scenic_map_navigate_pop, null);

        // The popup fills the width, wraps the content height, dims the background to 0.4 alpha
        // and closes on an outside touch.
        PopupWindow popupWindow = new com.belrerel.tourist.view.PopupHelper.Builder(context).setContentView(guideViewInflate)
                .setBackgroundAlpha(0.4F)
                .setOutsideTouchable(true)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .build();

        //高德地图导航
        guideViewInflate.findViewById(R.id.a_map).setOnClickListener(v -> openAmapNavigation(latitude, longitude, address, context, popupWindow, v));

        //百度地图导航
        guideViewInflate.findViewById(R.id.bai_du_map).setOnClickListener(v -> openBaiduNavigation(address, context, popupWindow, v));

        return popupWindow;
    }


    /**
     * Only the encoded address is sent as the destination, the origin is fixed to the current
     * position, and the mode is driving; no coordinates are used.
     */
    public static void openBaiduNavigation(String address, Context context, PopupWindow popupWindow, View v) {
        Intent intent = null;
        try {
            intent = Intent.getIntent("intent://map/direction?origin=我的位置&destination=" + Uri.encode(address) + "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (URISyntaxException e) {
            Logger.printStackTrace(e);
        }
        // The popup is dismissed below whether or not Baidu Map is installed.
        if (AppUtils2.hasAppData("com.baidu.BaiduMap")) {
            context.startActivity(intent);
        } else {
            UiUtils.showShortToast("没有安装百度地图客户端");
        }
        popupWindow.dismiss();
    }

    /**
     * Unlike the Baidu path, this routes to the given coordinates and uses the address only as the
     * destination name.
     */
    public static void openAmapNavigation(String latitude, String longitude, String address, Context context, PopupWindow popupWindow, View v) {
        //打开高德地图
        if (!AppUtils2.hasAppData("com.autonavi.minimap")) {
            UiUtils.showShortToast("没有安装高德地图客户端");
            // Returning here skips the dismiss, so the popup stays open when AMap is not
            // installed.
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");

        // Coordinates are joined into the query as given, the address encoded.
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
        intent.setData(uri);
        Logger.log("amap route :" + uri.toString());
        Logger.debug("amap route :" + uri.toString());

        context.startActivity(intent);

        popupWindow.dismiss();
    }

    /**
     * 打开高德地图开始导航
     */
    public static void openAmapRoute(Context context, String latitude, String longitude, String address) {
        if (!AppUtils2.hasAppData("com.autonavi.minimap")) {
            UiUtils.showShortToast("没有安装高德地图客户端");
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // Builds the same route URI as openAmapNavigation, but with no popup to dismiss and no
        // logging.
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
        intent.setData(uri);
        context.startActivity(intent);


    }

    /**
     * 显示景点导航弹窗
     */
    public static PopupWindow openScenicNavigation(Context context, ScenicDetailBean bean) {
        // The bean's latitude and longitude strings go into the route URI unchanged.
        return showNavigatePopup(context, bean.getAddress(), bean.getLatitude(), bean.getLongitude());
    }


    public static void initLocationClient(Context context, AMapLocationListener listener) throws Exception {

        // Both privacy flags are set before the client is constructed; the constructor's checked
        // Exception is why this method declares throws.
        AMapLocationClient.updatePrivacyAgree(context, true);
        AMapLocationClient.updatePrivacyShow(context, true, true);
        // The application context keeps the static client from holding on to an Activity.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        clientOption = buildClientOption();
        locationClient.setLocationOption(clientOption);
        // Results pass through handleLocationResult, so the fix is cached and saved before the
        // caller's listener runs.
        locationClient.setLocationListener(amapLocation -> handleLocationResult(listener, amapLocation));
    }


    /**
     * Overwrites both the in-memory snapshot and the JSON stored under "Location_Info";
     * coordinates become strings through String.valueOf, so 30.5 is stored as "30.5".
     */
    public static void saveLocationInfo() {
        locationInfo = new LocationInfo();
        locationInfo.setLongitude(String.valueOf(lastLocation.getLongitude()));
        locationInfo.setLatitude(String.valueOf(lastLocation.getLatitude()));
        locationInfo.setProvince(lastLocation.getProvince());
        locationInfo.setCity(lastLocation.getCity());
        locationInfo.setDistrict(lastLocation.getDistrict());
        locationInfo.setAdCode(lastLocation.getAdCode());
        //保存到本地
        DraftStorage.putString("Location_Info", JsonUtils.toJson(locationInfo));

    }

    public static LocationInfo getLocationInfo() {

        // Storage is read only while the field is null and a non-empty value is saved; with
        // nothing saved this returns null.
        if (locationInfo == null && StringUtils2.isNotEmpty(DraftStorage.getString("Location_Info"))) {
            locationInfo = JsonUtils.fromJson(DraftStorage.getString("Location_Info"), LocationInfo.class);
        }
        return locationInfo;
    }

    /**
     * 判断是否已有定位信息
     */
    public static boolean hasLocation() {
        // True only for a non-null fix whose latitude is not exactly 0.
        return !(lastLocation == null || lastLocation.getLatitude() == 0);
    }

    public static void searchNearbyPois(NearbyPoiSearch.PoiListener listener, AMapLocation aMapLocation) {

        // The snapshot comes from lastLocation, not from the parameter; on both call paths in this
        // class they are the same object.
        saveLocationInfo();
        //参数：查询关键字；查询类别；所在城市
        NearbyPoiSearch.PoiQuery query = new NearbyPoiSearch.PoiQuery("",
                "汽车服务|餐饮服务|购物服务|生活服务|体育休闲服务|住宿服务|风景名胜|政府机构及社会团体|交通设施服务|" +
                        "公司企业|地名地址信息|公共设施", aMapLocation.getCity());
        // Only the first page of up to 50 results is requested.
        query.setPageSize(50);
        query.setPageNum(1);// 设置查第一页
        //判断定位纬度有效，才进行附近搜索
        if (aMapLocation.getLatitude() > 0) {
            // Because the latitude must be positive, a fix at 0 or at a southern latitude starts
            // no search, and the listener is not called.
            NearbyPoiSearch poiSearch = new NearbyPoiSearch(AppContext.getContext(), query);
            poiSearch.setOnPoiSearchListener(listener);
            //参数：经纬度点；搜索半径；是否按距离排序
            NearbyPoiSearch.PoiBound bound = new NearbyPoiSearch.PoiBound(new LatLonPoint(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude()), 1000, true);

            // Per the parameter comment, this centres the search on the fix with radius 1000 and
            // orders results by distance.
            poiSearch.setBound(bound);
            // Results arrive later on the given listener.
            poiSearch.searchAsync();
        }
    }


    /**
     * 调试模式下提示定位错误的剩余次数
     */
    public static int retryCount = 3;

    /**
     * 处理定位结果
     */
    public static void handleLocationResult(AMapLocationListener listener, AMapLocation amapLocation) {
        // The fix is cached and persisted before event 400 and the listener run, so hasLocation()
        // is already true for them.
        if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            //保存到静态变量
            lastLocation = amapLocation;
            //存本地
            saveLocationInfo();
            EventBus.getInstance().post(400);
            if (listener != null) {
                listener.onLocationChanged(amapLocation);
            }
        } else {
            if (DebugHelper.isDebugBuild()) {
                // Pre-decrement from 3 logs the first three failures (3 to 2, 1, 0) and skips the
                // rest, because the counter is never reset; outside debug builds failures pass
                // silently and the listener is not called.
                if (--retryCount < 0) {
                    return;
                }
                Logger.log(amapLocation.getErrorInfo());
            }

        }
    }

    /**
     * 本地存储的定位信息
     */
    @Data
    public static class LocationInfo {
        public String latitude;
        public String longitude;
        public String city;
        public String province;
        public String district;
        public String adCode;

        @Override
        public String toString() {
            // Replaces Lombok's toString; it labels the class "AmapHelper.LocationInfo" and prints
            // adCode as ad_code.
            return "AmapHelper.LocationInfo(latitude=" + getLatitude() + ", longitude=" + getLongitude() + ", city=" + getCity()
                    + ", province=" + getProvince() + ", district=" + getDistrict() + ", ad_code=" + getAdCode() + ")";
        }
    }

}
