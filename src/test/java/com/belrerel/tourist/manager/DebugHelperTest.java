package com.belrerel.tourist.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.SettingsActivity;
import com.belrerel.tourist.utils.DeviceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.devtools.DraftStorage;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The developer menu behind the long press on 隐私政策 in Settings, and the test-env label of the Me tab. */
public class DebugHelperTest extends AppTest {

    @Before
    public void configLoaded() {
        loadAppConfig();
    }

    private static EditText input(Dialog dialog) {
        return find(dialog.getWindow().getDecorView(), EditText.class, e -> true);
    }

    private static void confirm(Dialog dialog, String text) {
        input(dialog).setText(text);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Long-presses 隐私政策 and enters the password; returns the dialog shown then. */
    private Dialog openMenu(SettingsActivity settings, String password) {
        settings.findViewById(R.id.privacy_field).performLongClick();
        Dialog gate = latestDialog();
        if (!texts(gate.getWindow().getDecorView()).contains("输入开发者暗号")) return gate;
        confirm(gate, password);
        return latestDialog();
    }

    private static void pick(Dialog menu, int row) {
        ((AlertDialog) menu).getListView().performItemClick(null, row, row);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordOpensTheMenuOnlyWhenRight() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        assertNull(openMenu(settings, "1234"));
        assertFalse(DraftStorage.getBoolean("dev_mode", false));

        Dialog menu = openMenu(settings, "4567");
        String rows = texts(menu.getWindow().getDecorView());
        assertTrue(rows, rows.contains("【测试环境】") && rows.contains("清空sp") && !rows.contains("token"));

        // once entered, the gate stays open
        menu.dismiss();
        settings.findViewById(R.id.privacy_field).performLongClick();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("开发者选项"));
    }

    @Test
    public void switchingServerStoresTheChosenApi() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler()); // the relaunch after 1 s never comes
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        pick(openMenu(settings, "4567"), 0);
        assertEquals("http://api.test.example", DraftStorage.getString("dev_api"));

        pick(openMenu(settings, "4567"), 1);
        assertEquals(settings.getString(R.string.api_product), DraftStorage.getString("dev_api"));
        assertFalse(DebugHelper.isDevApi());
    }

    @Test
    public void diagnosticsShowDeviceIdOpenAnyPageAndClearPrefs() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        pick(openMenu(settings, "4567"), 2);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains(DeviceUtils.getDeviceId(settings)));

        pick(openMenu(settings, "4567"), 7);
        confirm(latestDialog(), server.getBaseUrl() + "/web/any");
        Intent web = shadowOf(settings).getNextStartedActivity();
        while (web != null && !YcWebViewActivity.class.getName().equals(web.getComponent().getClassName()))
            web = shadowOf(settings).getNextStartedActivity();
        assertEquals(server.getBaseUrl() + "/web/any", web.getStringExtra("web_view_url"));

        DraftStorage.putString("Index_Info", "{}");
        pick(openMenu(settings, "4567"), 5);
        assertEquals("", DraftStorage.getString("Index_Info", ""));
        assertFalse(DraftStorage.getBoolean("dev_mode", false));
    }

    @Test
    public void meTabHidesTheTestEnvLabelOnTheProductApi() {
        DraftStorage.putString("dev_api", RuntimeEnvironment.getApplication().getString(R.string.api_product));
        MainConfigActivity main = start(MainConfigActivity.class, new Intent());
        ((RadioGroup) main.findViewById(R.id.home_radio_group)).getChildAt(2).performClick();
        assertTrue(waitFor(() -> main.findViewById(R.id.test_env) != null, 3000));
        assertEquals(View.GONE, main.findViewById(R.id.test_env).getVisibility());
    }
}
