package com.belrerel.tourist.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.me.MeAntFragment;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.x.livesdk.LiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.devtools.DraftStorage;
import app.devtools.EventBus;
import app.dialog.DialogHelper;
import app.nav.WebNavigator;
import server.Store;

/** The main screen's one-time notice and activity popups, and the bus events it handles. */
public class MainConfigActivityTest extends AppTest {
    /** A notice the server publishes; AppTest clears the notice table after each test. */
    Map<String, Object> publishNotice(String title, String content, String url) {
        synchronized (server.store) {
            return server.store.insert("notice", Store.row("title", title, "url", url, "content", content));
        }
    }

    MainConfigActivity main() {
        MainConfigActivity main = startController(MainConfigActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainConfigActivity.class)).get();
        waitFor(() -> false, 100);
        return main;
    }

    /** The page a dialog's tap opened. */
    static Intent openedFrom(Dialog dialog) {
        waitFor(() -> false, 50);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String checkedTab(MainConfigActivity main) {
        RadioGroup bar = main.findViewById(R.id.home_radio_group);
        return ((RadioButton) bar.findViewById(bar.getCheckedRadioButtonId())).getText().toString();
    }

    static List<String> opened(Activity a) {
        waitFor(() -> false, 100);
        List<String> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) out.add(i.getComponent().getClassName());
        return out;
    }

    @Test
    public void noticeShowsOnceAndNewOnesArriveWithTheConfig() {
        publishNotice("旧公告", "", "");
        Map<String, Object> n = publishNotice("开园公告", "<b>景区今日正常开放</b>", "");
        loadAppConfig();
        main();
        Dialog notice = latestDialog();
        assertNotNull(notice);
        assertTrue(texts(notice.getWindow().getDecorView()).contains("景区今日正常开放"));
        assertEquals(Store.id(n), DraftStorage.getInt("Last_Notice_Showed_Id", 1));

        waitFor(() -> false, 50);
        notice.findViewById(R.id.confirm).performClick();
        assertFalse(notice.isShowing());

        // Reloading the config shows nothing already seen; a newly published notice pops up.
        loadAppConfig();
        assertNull(latestDialog());
        publishNotice("闭园公告", "明日闭园检修", "");
        loadAppConfig();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("明日闭园检修"));
    }

    @Test
    public void oneTimePopupRules() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ClientConfig.NoticeItem item = new ClientConfig.NoticeItem();
        item.setId(1);
        item.setContent("内容");
        item.setLink(server.getBaseUrl() + "web/act");
        // Ids of 1 or less never show.
        assertFalse(DialogHelper.showNoticeOnce(a, item));
        assertFalse(DialogHelper.showActivityDialogOnce(a, item));
        // A notice without content is not shown and stays unseen; with content, a tap opens its link.
        item.setId(7);
        item.setContent("");
        assertFalse(DialogHelper.showNoticeOnce(a, item));
        assertEquals(1, DraftStorage.getInt("Last_Notice_Showed_Id", 1));
        item.setContent("内容");
        assertTrue(DialogHelper.showNoticeOnce(a, item));
        Dialog notice = latestDialog();
        waitFor(() -> false, 50);
        notice.findViewById(R.id.confirm).performClick();
        assertFalse(notice.isShowing());
        Intent page = openedFrom(notice);
        assertEquals(YcWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "web/act", page.getStringExtra("web_view_url"));
        assertFalse(DialogHelper.showNoticeOnce(a, item));

        assertTrue(DialogHelper.showActivityDialogOnce(a, item));
        Dialog popup = latestDialog();
        waitFor(() -> false, 50);
        popup.findViewById(R.id.image).performClick();
        assertFalse(popup.isShowing());
        assertEquals(server.getBaseUrl() + "web/act", openedFrom(popup).getStringExtra("web_view_url"));
        assertFalse(DialogHelper.showActivityDialogOnce(a, item));
    }

    @Test
    public void busEventsSwitchTabsAndOpenLiveRooms() {
        loadAppConfig();
        UserSession.logout();
        MainConfigActivity main = main();
        assertEquals("旅游", checkedTab(main));

        EventBus.getInstance().postInt(101, 2);
        waitFor(() -> false, 100);
        assertEquals("我的", checkedTab(main));
        MeAntFragment me = (MeAntFragment) WebNavigator.configLoader.getFragmentTabs().get(2).getRight();
        assertTrue(me.isAdded() && !me.isHidden());

        EventBus.getInstance().post(60003);
        waitFor(() -> false, 100);
        assertEquals("视频", checkedTab(main));

        // A pushed live room asks a logged-out user to log in first.
        opened(main);
        EventBus.getInstance().post(192847, "L9001");
        List<String> screens = opened(main);
        assertTrue(screens.contains(LoginActivity.class.getName()));
        assertFalse(screens.contains(LiveActivity.class.getName()));
        signUp("13800006101");
        EventBus.getInstance().post(192847, "L9001");
        waitFor(() -> false, 100);
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("L9001", room.getStringExtra(LiveActivity.EXTRA_LIVE_NUMBER));

        // The ad-click tip closes only through its button.
        EventBus.getInstance().post(16);
        waitFor(() -> false, 100);
        Dialog tip = latestDialog();
        assertNotNull(tip);
        tip.findViewById(R.id.confirm).performClick();
        assertFalse(tip.isShowing());
    }
}
