package com.belrerel.tourist.ui.coin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.coin.CoinInfo;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.me.PayPwdSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiService;
import app.net.ApiServiceFactory;

/** 我的门票 and stock transfer in / out. */
public class UserCoinActivityTest extends AppTest {

    /** Sets the pay password through the calls PayPwdSettingActivity makes. */
    static void setPayPwd(String mobile, String pwd) {
        ApiService api = ApiServiceFactory.getApiService();
        api.getMemberInfo(new HashMap<>()).blockingFirst();
        Map<String, String> p = new HashMap<>();
        p.put("pwd", pwd);
        p.put("pwd_again", pwd);
        p.put("verify_code", server.getLastSmsCode(mobile));
        assertFalse(api.setPayPwd(p).blockingFirst().isCodeFail());
    }

    static CoinInfo coinInfo() {
        return ApiServiceFactory.getApiService().getCoinInfo().blockingFirst().getData();
    }

    /** The screen the activity started last, after the looper ran. */
    static String nextScreen(android.app.Activity a) {
        waitFor(() -> true, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    @Test
    public void showsBalancesRateAndOpensRecords() {
        signUp("13607250101");
        server.grantCoins("13607250101", 12.5);
        UserCoinActivity a = start(UserCoinActivity.class, new Intent());
        assertTrue(texts(a), waitFor(() -> texts(a).contains("12.50"), 5000));
        print("UserCoinActivity", texts(a));
        assertTrue(waitFor(() -> "1".equals(((TextView) a.findViewById(R.id.rateTxt)).getText().toString()), 5000));
        a.findViewById(R.id.coin_field).performClick();
        assertEquals(CoinRecordActivity.class.getName(), nextScreen(a));
    }

    @Test
    public void transferInMovesCoinsIntoStock() {
        signUp("13607250102");
        setPayPwd("13607250102", "135790");
        server.grantCoins("13607250102", 10);
        UserCoinActivity a = start(UserCoinActivity.class, new Intent());
        assertTrue(waitFor(() -> texts(a).contains("10.00"), 5000));
        a.findViewById(R.id.trans_in).performClick();
        Dialog d = latestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("转入仓库"));
        assertEquals("10.00", ((TextView) d.findViewById(R.id.can_tran)).getText().toString());
        type(d, R.id.edit_amount, "4");
        assertEquals("4.00", ((TextView) d.findViewById(R.id.total)).getText().toString());
        type(d, R.id.pay_pwd_edit, "135790");
        d.findViewById(R.id.apply).performClick();
        assertTrue(waitFor(() -> "转入成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // the panel reloads after the transfer
        assertTrue(texts(a), waitFor(() -> texts(a).contains("6.00") && texts(a).contains("4.00"), 5000));
        CoinInfo info = coinInfo();
        assertEquals("6.00", info.getCoin());
        assertEquals("4.00", info.getStock());
        StockRecordActivity records = start(StockRecordActivity.class, new Intent());
        assertTrue(texts(records), waitFor(() -> texts(records).contains("转入仓库 | 4.00"), 5000));
    }

    @Test
    public void payPasswordGates() {
        signUp("13607250103");
        UserCoinActivity a = start(UserCoinActivity.class, new Intent());
        assertTrue(waitFor(() -> texts(a).contains("0.00"), 5000));
        a.findViewById(R.id.trans_in).performClick();
        AlertDialog ask = (AlertDialog) latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("您还没有设置支付密码"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(PayPwdSettingActivity.class.getName(), nextScreen(a));
        assertTrue(a.isFinishing());

        signUp("13607250104");
        setPayPwd("13607250104", "135790");
        server.grantCoins("13607250104", 5);
        UserCoinActivity b = start(UserCoinActivity.class, new Intent());
        assertTrue(waitFor(() -> texts(b).contains("5.00"), 5000));
        b.findViewById(R.id.trans_out).performClick();
        Dialog d = latestDialog();
        type(d, R.id.edit_amount, "2");
        type(d, R.id.pay_pwd_edit, "111111");
        d.findViewById(R.id.apply).performClick();
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("支付密码错误"), 5000));
        assertEquals("5.00", coinInfo().getCoin());
    }
}
