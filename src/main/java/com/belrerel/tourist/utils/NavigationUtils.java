package com.belrerel.tourist.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts route navigation in the Amap or Baidu map app.
 */
public class NavigationUtils {

    public static void startAmapNavigation(Activity activity, String desLat, String desLon, String srcName,
                                           String srcLat, String srcLon, String desName) {
        String uri = "amapuri://route/plan/?sourceApplication=" + Uri.encode(activity.getPackageName())
                + "&slat=" + srcLat + "&slon=" + srcLon + "&sname=" + Uri.encode(srcName)
                + "&dlat=" + desLat + "&dlon=" + desLon + "&dname=" + Uri.encode(desName)
                + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.autonavi.minimap");
        activity.startActivity(intent);
    }

    public static void startBaiduNavigation(Activity activity, double desLat, double desLon, String srcName,
                                            double srcLat, double srcLon, String desName) {
        String uri = "baidumap://map/direction?origin=name:" + Uri.encode(srcName) + "|latlng:" + srcLat + "," + srcLon
                + "&destination=name:" + Uri.encode(desName) + "|latlng:" + desLat + "," + desLon
                + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.baidu.BaiduMap");
        activity.startActivity(intent);
    }
}
