package com.belrerel.tourist.ui.me.recommend;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The invite poster: QR of the invite link, link copied, share sheet. */
public class ShareActivityTest extends AppTest {

    @Test
    public void posterShowsInviteQrAndLinkIsCopied() throws Exception {
        String mobile = "13707310101";
        signUp(mobile);
        ShareActivity share = start(ShareActivity.class, new Intent());
        ImageView qr = share.findViewById(R.id.qr_field);
        assertTrue(waitFor(() -> qr.getDrawable() instanceof BitmapDrawable, 5000));
        String link = server.getBaseUrl() + "invite?refer_mobile=" + mobile;
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] px = new int[code.getWidth() * code.getHeight()];
        code.getPixels(px, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), px)))).getText());

        share.findViewById(R.id.copy).performClick();
        assertEquals("内容已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSheetWithoutChatAppSaysSo() {
        signUp("13707310102");
        ShareActivity share = start(ShareActivity.class, new Intent());
        assertTrue(waitFor(() -> ((ImageView) share.findViewById(R.id.qr_field)).getDrawable() != null, 5000));
        share.findViewById(R.id.wx_share).performClick();
        Dialog sheet = latestDialog();
        assertNotNull(sheet);
        sheet.findViewById(R.id.share_ychat).performClick();
        assertEquals("您还没下载蚁聊", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
    }
}
