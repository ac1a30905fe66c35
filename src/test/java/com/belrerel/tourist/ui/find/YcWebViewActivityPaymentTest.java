package com.belrerel.tourist.ui.find;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrerel.tourist.AppTest;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** A web page asking for payment through /api/v2/web/apps. */
public class YcWebViewActivityPaymentTest extends AppTest {

    @Test
    public void alipayRequestOpensItsPayPageAndBadParamsFail() {
        YcWebViewActivity page = start(YcWebViewActivity.class, new Intent().putExtra("web_view_url", server.getBaseUrl()));
        WebView web = find(page.getWindow().getDecorView(), WebView.class, w -> true);
        String params = "{\"appPayRequest\":{\"qrCode\":\"https://qr.alipay.example/pay1\"}}";
        String url = server.getBaseUrl() + "api/v2/web/apps?type=pay_ali&pay_params="
                + URLEncoder.encode(URLEncoder.encode(params, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, url));
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://qr.alipay.example/pay1", view.getDataString());

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, server.getBaseUrl() + "api/v2/web/apps?type=pay_wx&pay_params=x"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
