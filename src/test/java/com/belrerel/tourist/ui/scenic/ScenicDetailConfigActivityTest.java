package com.belrerel.tourist.ui.scenic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.belrerel.tourist.ui.order.BillHistoryTabActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.net.ApiServiceFactory;

/** Native scenic detail, booking or consuming at a spot, and applying as an added project. */
public class ScenicDetailConfigActivityTest extends AppTest {

    /** Signs a new user (a fresh mobile) up, with the real name passed and coins given as asked, then logs it in. */
    public static UserBean signIn(boolean verified, double coins) {
        String mobile = "13" + String.format("%09d", new Random().nextInt(1_000_000_000));
        signUp(mobile);
        if (verified) server.markVerified(mobile, "张三", "110101199001011234");
        if (coins > 0) server.grantCoins(mobile, coins);
        return logIn(mobile);
    }

    public static ScenicDetailConfigActivity openDetail(String id) {
        Intent intent = ScenicListActivityTest.route("scenicalliances://platform/app?id=11081&v=" + id);
        ScenicDetailConfigActivity detail = start(ScenicDetailConfigActivity.class, intent);
        assertTrue(ShadowToast.getTextOfLatestToast() + texts(detail), waitFor(() -> detail.mDetailBean != null, 10000));
        return detail;
    }

    /** Clicks the first visible text view under root showing exactly this text. */
    public static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String nextStarted(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void scannedLinkShowsDetailSharesAndCollects() {
        signIn(false, 0);
        ScenicDetailConfigActivity detail = openDetail("1");
        String screen = texts(detail);
        assertTrue(screen, screen.contains("长城八达岭景区") && screen.contains("2.0 门票游玩"));

        detail.findViewById(R.id.share).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(clickText(share.getContentView(), "复制链接"));
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith("id=11081&v=1"));

        detail.findViewById(R.id.collect).performClick();
        assertTrue(waitFor(() -> detail.mDetailBean.getIs_collect() == 1, 10000));
        Map<String, String> p = new HashMap<>();
        p.put("scenic_id", "1");
        assertEquals(1, ApiServiceFactory.getApiService().getScenicDetail(p).blockingFirst().getData().getIs_collect());
    }

    @Test
    public void bookingPicksDateConfirmsConsumeAndOpensTicketOrders() {
        signIn(true, 10);
        ScenicDetailConfigActivity detail = openDetail("1");
        detail.findViewById(R.id.apply_field).performClick();
        assertTrue(waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("Datepickerdialog") != null, 3000));
        DialogFragment picker = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        View ok = picker.getDialog().findViewById(detail.getResources().getIdentifier("mdtp_ok", "id", detail.getPackageName()));
        ok.performClick();
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("-2.00"), 10000));
        latestDialog().findViewById(R.id.apply).performClick();
        assertTrue(waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        Intent orders = shadowOf(detail).getNextStartedActivity();
        assertEquals(BillHistoryTabActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("index", -1));
    }

    @Test
    public void consumingAtFreeSpotOpensTicketCodePage() {
        signIn(true, 10);
        ScenicDetailConfigActivity detail = openDetail("3");
        detail.findViewById(R.id.apply_field).performClick();
        assertTrue(clickText(latestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null, 10000));
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(YcWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("/ticket/"));
    }

    @Test
    public void applyGatesLoginRealNameAndTickets() {
        UserSession.logout();
        ScenicDetailConfigActivity detail = openDetail("3");
        detail.findViewById(R.id.apply_field).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(detail));

        signIn(false, 10);
        detail.findViewById(R.id.apply_field).performClick();
        assertEquals("您还没实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(UserInfoActivity.class.getName(), nextStarted(detail));

        signIn(true, 0);
        detail.findViewById(R.id.apply_field).performClick();
        assertEquals("门票不足", ShadowToast.getTextOfLatestToast());

        ScenicDetailConfigActivity noTicket = openDetail("4");
        assertTrue(texts(noTicket).contains("无门票景区"));
        noTicket.findViewById(R.id.apply_field).performClick();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("该景区无需购票即可入园"));
    }

    @Test
    public void joiningAsAddedProjectSendsTheForm() {
        signIn(false, 0);
        ScenicDetailConfigActivity detail = openDetail("2");
        detail.findViewById(R.id.added_join).performClick();
        View form = latestDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.name)).setText("李四");
        assertTrue(clickText(form, "提交加盟信息"));
        boolean refused = waitFor(() -> ShadowToast.showedToast("请输入项目描述"), 3000);
        assertTrue(ShadowToast.getTextOfLatestToast(), refused);
        assertNotNull("the join dialog closed on the refusal", latestDialog());
        assertEquals("李四", ((EditText) latestDialog().findViewById(R.id.name)).getText().toString());
        ((EditText) form.findViewById(R.id.describe)).setText("游船");
        assertTrue(clickText(form, "提交加盟信息"));
        boolean sent = waitFor(() -> ShadowToast.showedToast("申请已提交，请等待审核"), 10000);
        assertTrue(ShadowToast.getTextOfLatestToast(), sent);
    }
}
