package com.belrerel.tourist.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import cn.jpush.android.api.NotificationMessage;

/** A push notice opened by the user, through the receiver the manifest declares for JPush. */
public class JpushReceiverTest extends AppTest {

    @Before
    public void configLoaded() {
        loadAppConfig();
    }

    private Intent open(String extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory("com.belrerel.tourist.master"), 0);
        assertEquals(1, receivers.size());
        JpushReceiver receiver = (JpushReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        receiver.onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void noticeWithLinkOpensMainScreenWhichRoutesTheLink() throws Exception {
        Intent main = open("{\"v\":\"scenicalliances://platform/app?id=11081&v=5\"}");
        assertEquals(MainConfigActivity.class.getName(), main.getComponent().getClassName());

        MainConfigActivity activity = start(MainConfigActivity.class, main);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicDetailConfigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("Id"));
    }

    @Test
    public void noticeWithoutLinkOpensItsWebTarget() throws Exception {
        Intent web = open("{\"target_type\":1,\"target\":\"" + server.getBaseUrl() + "/web/notice\"}");
        assertEquals(YcWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "/web/notice", web.getStringExtra("web_view_url"));
    }
}
