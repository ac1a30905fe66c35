package com.belrerel.tourist.manager.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivity;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.Store;

/** Own ads: the scenic banner reports its exposure, and a tap reports the click and follows the ad's link. */
public class AntsAdHelperTest extends AppTest {

    @Test
    public void scenicBannerReportsExposureAndClickThenRoutes() {
        Map<String, Object> ad;
        synchronized (server.store) {
            ad = server.store.insert("ad", Store.row("ad_id", 51, "position", "scenic_product_banner", "status", 1,
                    "display", "", "display_type", "image", "url", "scenicalliances://platform/app?id=11080", "title", "景区广告"));
        }
        try {
            ScenicDetailConfigActivity a = start(ScenicDetailConfigActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ScenicDetailConfigActivity.class).putExtra("Id", "1"));
            ViewGroup banner = a.findViewById(R.id.ad_container);
            assertTrue(waitFor(() -> banner.getChildCount() == 1 && Integer.valueOf(1).equals(ad.get("expose")), 5000));
            banner.getChildAt(0).performClick();
            assertTrue(waitFor(() -> Integer.valueOf(1).equals(ad.get("click")), 5000));
            Intent next = shadowOf(a).getNextStartedActivity();
            while (next != null && !ScenicListActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(a).getNextStartedActivity();
            }
            assertNotNull(next);
        } finally {
            synchronized (server.store) {
                server.store.delete("ad", Store.id(ad));
            }
        }
    }
}
