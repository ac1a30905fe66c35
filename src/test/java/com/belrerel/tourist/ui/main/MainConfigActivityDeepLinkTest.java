package com.belrerel.tourist.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Links that open the app land on the main screen, which routes them. */
public class MainConfigActivityDeepLinkTest extends AppTest {

    static List<Intent> started(MainConfigActivity main) {
        waitFor(() -> false, 300);
        List<Intent> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) out.add(i);
        return out;
    }

    static Intent find(List<Intent> intents, Class<?> screen) {
        for (Intent i : intents) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    @Test
    public void linkDataIsRouted() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("scenicalliances://platform/app?id=11080"));
        android.content.pm.ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(MainConfigActivity.class.getName(), target.activityInfo.name);
        ActivityController<MainConfigActivity> c = startController(MainConfigActivity.class, link);
        assertNotNull(find(started(c.get()), ScenicListActivity.class));

        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://h.example.com/page?title=活动")));
        Intent web = find(started(c.get()), YcWebViewActivity.class);
        assertEquals("活动", web.getStringExtra("web_view_title"));

        // Data without a host is not a link.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("scenicalliances:platform/app?id=11080")));
        assertNull(find(started(c.get()), ScenicListActivity.class));
        MainConfigActivity plain = start(MainConfigActivity.class, new Intent());
        assertNull(find(started(plain), YcWebViewActivity.class));
    }
}
