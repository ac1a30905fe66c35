package com.belrerel.tourist.ui.coin;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.manager.UserSession;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiServiceFactory;

/** Coin records, paged, with the type filter. */
public class CoinRecordActivityTest extends AppTest {

    @Test
    public void listsRecordsAndFiltersTransfers() {
        signUp("13607250112");
        String to = UserSession.getCurrentUser().getAccount();
        signUp("13607250111");
        UserCoinActivityTest.setPayPwd("13607250111", "135790");
        server.grantCoins("13607250111", 20);
        Map<String, String> p = new HashMap<>();
        p.put("to_uid", to);
        p.put("amount", "3");
        p.put("type", "10");
        p.put("pay_pwd", "135790");
        assertFalse(ApiServiceFactory.getApiService().transfer(p).blockingFirst().isCodeFail());

        CoinRecordActivity a = start(CoinRecordActivity.class, new Intent());
        assertTrue(texts(a), waitFor(() -> texts(a).contains("转赠给" + to) && texts(a).contains("系统发放"), 5000));
        print("CoinRecordActivity", texts(a));
        ViewGroup menu = a.findViewById(com.cchao.simplelib.R.id.simple_title_menu);
        menu.getChildAt(0).performClick();
        AlertDialog filter = (AlertDialog) latestDialog();
        filter.getListView().performItemClick(null, 1, 1);
        assertTrue(texts(a), waitFor(() -> !texts(a).contains("系统发放") && texts(a).contains("转赠给" + to), 5000));
        assertTrue(texts(a).contains("-3.00"));
    }
}
