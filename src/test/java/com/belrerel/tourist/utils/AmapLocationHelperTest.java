package com.belrerel.tourist.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.hotel.HotelActivity;
import com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Location fix and GPS-off prompt (hotel search), navigation popup (scenic detail address). */
public class AmapLocationHelperTest extends AppTest {

    @Before
    public void configLoaded() {
        loadAppConfig();
    }

    private static LocationManager gps(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        return lm;
    }

    @Test
    public void gpsOffAsksForLocationSettings() {
        gps(false);
        HotelActivity hotel = start(HotelActivity.class, new Intent());
        DialogFragment prompt = null;
        for (Fragment f : hotel.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) prompt = (DialogFragment) f;
        assertNotNull(prompt);
        prompt.getDialog().findViewById(R.id.bt_confirm).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(hotel).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(1315, settings.requestCode);
    }

    @Test
    public void withGpsOnTheSdkIsAskedForAFixAndAFailedFixIsNotStored() {
        gps(true);
        AmapLocationHelper.lastLocation = null;
        HotelActivity hotel = start(HotelActivity.class, new Intent());
        assertTrue(hotel.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
        assertNotNull(AmapLocationHelper.locationClient);
        assertTrue(AmapLocationHelper.locationClient.isStarted());
        waitFor(() -> AmapLocationHelper.lastLocation != null, 3000);
        // the SDK asks the device for gps and network updates, yet without its servers it reports no fix:
        // nothing is stored or shown
        assertNull(AmapLocationHelper.lastLocation);
        assertEquals("", app.devtools.DraftStorage.getString("Location_Info", ""));
        assertEquals("", ((TextView) hotel.findViewById(R.id.tv_show_address)).getText().toString());
    }

    @Test
    public void addressOpensNavigationInTheMapApp() {
        ScenicDetailConfigActivity detail = com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest.openDetail("1");
        detail.findViewById(R.id.address_field).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        popup.getContentView().findViewById(R.id.a_map).performClick();
        assertEquals("没有安装高德地图客户端", ShadowToast.getTextOfLatestToast());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        popup.getContentView().findViewById(R.id.a_map).performClick();
        Intent nav = shadowOf(detail).getNextStartedActivity();
        while (nav != null && nav.getData() == null) nav = shadowOf(detail).getNextStartedActivity();
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("amapuri://route/plan/?dlat=40.3594&dlon=116.02"));
        assertFalse(popup.isShowing());
    }
}
