package com.belrerel.tourist.manager;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The share sheet of a shareable web page (分享 in the title bar). */
public class IndexManagerTest extends AppTest {

    @Before
    public void configLoaded() {
        loadAppConfig();
    }

    @Test
    public void shareMenuOpensTheSheetAndHandsTheLinkToWeChat() {
        String page = server.getBaseUrl() + "/web/page";
        YcWebViewActivity web = start(YcWebViewActivity.class, new Intent()
                .putExtra("web_view_url", page).putExtra("web_view_title", "活动").putExtra("Yc_Web_View_Can_Share", true));
        assertTrue(ScenicDetailConfigActivityTest.clickText(web.getWindow().getDecorView(), "分享"));
        Dialog sheet = latestDialog();
        assertNotNull(sheet);
        assertNotNull(sheet.findViewById(R.id.share_wx));

        sheet.findViewById(R.id.share_wx).performClick();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 2000));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("WEIXIN"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void emptyLinkOpensNoSheet() {
        YcWebViewActivity web = start(YcWebViewActivity.class, new Intent().putExtra("web_view_url", server.getBaseUrl() + "/web/page"));
        IndexManager.shareAppLink(web, "t", "", "", null);
        assertNull(latestDialog());
    }
}
