package com.belrerel.tourist.ui.hotel;

import static com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest.signIn;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.ui.find.YcWebViewActivity;

import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.belrerel.tourist.utils.AmapLocationHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.nav.WebNavigator;
import util.UrlUtils;

/** Hotel search, reached by route 12020. */
public class HotelActivityTest extends AppTest {

    @Test
    public void routeOpensHotelSearchAndOrdersPage() {
        signIn(false, 0);
        IndexManager.fetchAppConfig(null);
        assertTrue(waitFor(() -> WebNavigator.indexConfig != null && WebNavigator.indexConfig.getConfig() != null, 10000));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(RouterHelper.tryRoutePlatformUri(host, "scenicalliances://platform/app?id=12020"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        HotelActivity hotel = start(HotelActivity.class, intent);
        hotel.findViewById(R.id.tv_order).performClick();
        Intent web = shadowOf(hotel).getNextStartedActivity();
        assertEquals(YcWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_view_url"), web.getStringExtra("web_view_url").endsWith("myorder.html"));
    }

    @Test
    public void searchSendsTheKeywordEncodedOnce() {
        signIn(false, 0);
        HotelActivity hotel = start(HotelActivity.class, new Intent());
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        AmapLocationHelper.lastLocation = fix;
        hotel.findViewById(R.id.ll_choose_address).performClick();
        idle();
        ListView provinces = latestDialog().findViewById(R.id.province_list);
        for (int i = 0; i < provinces.getCount(); i++) {
            if ("浙江省".equals(provinces.getItemAtPosition(i))) provinces.performItemClick(null, i, i);
        }
        ((EditText) hotel.findViewById(R.id.et_keyword)).setText("西湖 酒店");
        hotel.findViewById(R.id.btn_search).performClick();
        AmapLocationHelper.lastLocation = null;
        String url = shadowOf(hotel).getNextStartedActivity().getStringExtra("web_view_url");
        assertEquals(url, "西湖 酒店", UrlUtils.getParam(url, "keywords"));
    }
}
