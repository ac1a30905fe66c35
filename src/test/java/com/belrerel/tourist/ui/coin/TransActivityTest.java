package com.belrerel.tourist.ui.coin;

import static com.belrerel.tourist.ui.coin.UserCoinActivityTest.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.nav.WebNavigator;
import app.net.ApiServiceFactory;

/** Transfer to a user (门票转赠) and the transfer QR. */
public class TransActivityTest extends AppTest {

    /** Signs up a recipient, then a sender whose coins are moved into stock; returns the recipient's account. */
    static String sender(String mobile, String toMobile, double stock) {
        signUp(toMobile);
        String to = UserSession.getCurrentUser().getAccount();
        signUp(mobile);
        setPayPwd(mobile, "135790");
        server.grantCoins(mobile, stock);
        Map<String, String> p = new HashMap<>();
        p.put("type", "10");
        p.put("pay_pwd", "135790");
        p.put("amount", String.valueOf(stock));
        assertFalse(ApiServiceFactory.getApiService().submitPayment(p).blockingFirst().isCodeFail());
        return to;
    }

    static Map<String, Object> user(String mobile) {
        return server.store.userByMobile(mobile);
    }

    /** The main screen loads the app config before any way into this screen. */
    static TransActivity open(String to) {
        IndexManager.fetchAppConfig(null);
        assertTrue(waitFor(() -> WebNavigator.indexConfig != null && WebNavigator.indexConfig.getConfig() != null, 5000));
        TransActivity a = start(TransActivity.class, new Intent().putExtra("uid", to));
        assertTrue(waitFor(() -> a.mTransInfo != null, 5000));
        return a;
    }

    static void type(TransActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void transfersStockToSearchedUser() {
        String to = sender("13607250121", "13607250122", 10);
        TransActivity a = open(to);
        a.findViewById(R.id.search).performClick();
        assertTrue(waitFor(() -> texts(a).contains("136****0122"), 5000));
        type(a, R.id.trans_coin, "3");
        assertEquals("3.0 门票", ((TextView) a.findViewById(R.id.total_deduct_coin)).getText().toString());
        type(a, R.id.pay_pwd, "135790");
        a.findViewById(R.id.apply).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("您即将转赠【3 门票】"), 5000));
        print("TransActivity confirm", dialogTexts());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(() -> dialogTexts().contains("转赠成功"), 5000));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        assertEquals(3.0, (double) user("13607250122").get("_stock"), 0.001);
        assertEquals(7.0, (double) user("13607250121").get("_stock"), 0.001);

        TransActivity again = open(null);
        again.findViewById(R.id.last_transfer).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("最近转赠"), 5000));
        ((AlertDialog) latestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals(to, ((EditText) again.findViewById(R.id.to_uid)).getText().toString());
    }

    @Test
    public void gatesBeforeSending() {
        String to = sender("13607250123", "13607250124", 5);
        user("13607250123").put("tax_level", -1);
        TransActivity a = open(to);
        a.findViewById(R.id.apply).performClick();
        assertEquals("您无权转赠您的门票", ShadowToast.getTextOfLatestToast());

        user("13607250123").put("tax_level", 0);
        TransActivity b = open(to);
        b.findViewById(R.id.apply).performClick();
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        type(b, R.id.pay_pwd, "135790");
        type(b, R.id.trans_coin, "6");
        b.findViewById(R.id.apply).performClick();
        assertEquals("账户门票不足", ShadowToast.getTextOfLatestToast());
    }

    static void sendWithSurname(TransActivity a, String surname) {
        a.findViewById(R.id.apply).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("您即将转赠"), 5000));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialogTexts().contains("*三"));
        ((EditText) latestDialog().findViewById(R.id.edit)).setText(surname);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void surnameAskedFromVerifyCoin() {
        String to = sender("13607250125", "13607250126", 1000);
        server.markVerified("13607250126", "张三", "110101199001011234");
        TransActivity a = open(to);
        type(a, R.id.trans_coin, "1000");
        type(a, R.id.pay_pwd, "135790");
        sendWithSurname(a, "李");
        assertTrue(waitFor(() -> "姓氏不正确".equals(ShadowToast.getTextOfLatestToast()), 5000));
        sendWithSurname(a, "张");
        assertTrue(waitFor(() -> dialogTexts().contains("转赠成功"), 5000));
        assertEquals(1000.0, (double) user("13607250126").get("_stock"), 0.001);
    }

    @Test
    public void coinSourceChargesPreviewedFee() {
        String to = sender("13607250131", "13607250132", 10);
        server.grantCoins("13607250131", 20);
        user("13607250131").put("tax_level", 0.05);
        TransActivity a = open(to);
        a.findViewById(R.id.coin_type).performClick();
        assertTrue(texts(a).contains("(当前可转赠门票数 20.00)"));
        type(a, R.id.trans_coin, "10");
        assertEquals("0.50 门票", ((TextView) a.findViewById(R.id.deduct_tax_coin)).getText().toString());
        assertEquals("10.50 门票", ((TextView) a.findViewById(R.id.total_deduct_coin)).getText().toString());
        type(a, R.id.pay_pwd, "135790");
        a.findViewById(R.id.apply).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("您即将转赠【10 门票】"), 5000));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(() -> dialogTexts().contains("转赠成功"), 5000));
        assertEquals("9.50", coinInfo().getCoin());
        assertEquals("0.50", ApiServiceFactory.getApiService().getDashBoard().blockingFirst().getData().getTax_total());
    }

    @Test
    public void smsCodeInsteadOfPayPassword() {
        String to = sender("13607250127", "13607250128", 5);
        user("13607250127").put("need_code_verify", 1);
        TransActivity a = open(to);
        assertEquals(View.GONE, a.findViewById(R.id.pay_pwd_field).getVisibility());
        a.findViewById(R.id.verify_code).performClick();
        assertTrue(waitFor(() -> ((TextView) a.findViewById(R.id.verify_code)).getText().toString().endsWith(" s"), 5000));
        type(a, R.id.code, server.getLastSmsCode("13607250127"));
        type(a, R.id.trans_coin, "2");
        a.findViewById(R.id.apply).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("您即将转赠"), 5000));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(() -> dialogTexts().contains("转赠成功"), 5000));
        assertEquals(2.0, (double) user("13607250128").get("_stock"), 0.001);
    }

    @Test
    public void myQrShowsTransferCode() throws Exception {
        sender("13607250129", "13607250130", 1);
        String account = UserSession.getCurrentUser().getAccount();
        TransActivity a = open(account);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        AmapLocationHelper.lastLocation = fix;
        a.findViewById(R.id.my_qr).performClick();
        AmapLocationHelper.lastLocation = null;
        assertTrue(waitFor(() -> dialogTexts().contains("保存图片"), 5000));
        Bitmap qr = ((BitmapDrawable) ((ImageView) latestDialog().findViewById(R.id.qr_code)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertTrue(text, text.startsWith("scenicalliances://platform/app?") && text.contains("id=11040") && text.contains("uid=" + account));
    }

    @Test
    public void amountFieldTakesADotAndWarnsOnceAfterReloads() {
        String to = sender("13607250133", "13607250134", 5);
        TransActivity a = open(to);
        type(a, R.id.trans_coin, ".");
        assertFalse(a.isFinishing());
        for (int i = 0; i < 2; i++) {
            Object old = a.mTransInfo;
            a.onLoadData();
            assertTrue(waitFor(() -> a.mTransInfo != old, 5000));
        }
        ShadowToast.reset();
        type(a, R.id.trans_coin, "6");
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
