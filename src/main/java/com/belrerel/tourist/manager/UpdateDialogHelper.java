/*
 * Shows the update dialog for a version check result, but only while the activity is alive, the
 * version asks for an update and no download is running. When update is not 1, the version's
 * explanation is toasted only if showToast is set. A running download gets a toast instead of a
 * second dialog.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.view.Gravity;

import com.belrerel.tourist.bean.global.VersionBean;

import app.devtools.UiUtils;

public class UpdateDialogHelper {
    public static void showUpdateDialog(Activity activity, boolean showToast, VersionBean version) {
        if (activity.isDestroyed() || activity.isFinishing()) return;
        if (version == null) return;
        if (version.getUpdate() != 1) {
            if (showToast) UiUtils.showShortToast(version.getExplain());
            return;
        }
        if (UpdateDialog.downloading) {
            UiUtils.showShortToast("正在下载中");
            return;
        }
        final UpdateDialog dialog = new UpdateDialog(activity, version);
        dialog.setAnimationStyle(-1);
        // Showing is posted to the decor view, so it runs after the current message, centred on
        // that view.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                dialog.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }
}
