package com.belrerel.tourist.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.me.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import android.content.ComponentName;
import com.king.app.updater.service.DownloadService;

/** Settings → 检查更新 against the backend's latest version; the popup downloads through AppUpdater. */
public class UpdateDialogTest extends AppTest {

    @Before
    public void configLoaded() {
        loadAppConfig();
    }

    @After
    public void notDownloading() {
        UpdateDialog.downloading = false;
    }

    private static PopupWindow checkUpdate(String installedVersion) {
        Application app = RuntimeEnvironment.getApplication();
        if (installedVersion != null)
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = installedVersion;
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        PopupWindow before = shadowOf(app).getLatestPopupWindow();
        settings.findViewById(R.id.lin_version_updating).performClick();
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != before, 4000);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup == before ? null : popup;
    }

    @Test
    public void olderAppGetsTheUpdatePopupAndDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PopupWindow popup = checkUpdate("3.3.2");
        assertNotNull(popup);
        View root = popup.getContentView();
        assertTrue(texts(root).contains("3.3.3"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_exit).getVisibility());

        // Android binds AppUpdater's DownloadService; Robolectric is told which binder to hand over
        DownloadService download = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), download.onBind(null));
        root.findViewById(R.id.tv_update).performClick();
        // read before the main looper runs again: the download's answer, posted there, ends the flag
        assertTrue(UpdateDialog.downloading);
        assertEquals(View.VISIBLE, root.findViewById(R.id.progress_group).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.button_layout).getVisibility());
        assertNotNull(UpdateDialog.AppUpdateStarter.updater);
    }

    @Test
    public void thisVersionIsTheLatestAndGetsNoPopup() {
        assertNull(checkUpdate(null));
    }
}
