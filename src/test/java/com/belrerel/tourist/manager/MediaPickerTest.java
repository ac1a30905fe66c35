package com.belrerel.tourist.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.me.SettingsActivity;
import com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest;

import android.app.Activity;
import android.graphics.Bitmap;

import com.belrerel.tourist.ui.me.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.dialog.DialogHelper;

/** The avatar picker and the upload of the picked image; the transfer QR dialog saved as a JPEG in Pictures. */
public class MediaPickerTest extends AppTest {

    @Before
    public void configLoaded() {
        loadAppConfig();
    }

    @Test
    public void qrDialogIsSavedToTheGallery() {
        ScenicDetailConfigActivityTest.signIn(true, 0);
        SettingsActivity activity = start(SettingsActivity.class, new Intent());
        DialogHelper.showTransferQrDialog(activity, "scenicalliances://platform/app?id=11040&uid=" + UserSession.getUserId());
        Dialog qr = latestDialog();
        waitFor(() -> false, 300);
        qr.findViewById(R.id.confirm).performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(waitFor(() -> pictures.listFiles() != null && pictures.listFiles().length > 0, 3000));
        File saved = pictures.listFiles()[0];
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
        assertEquals("图片已保存 " + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarOpensThePickerAndThePickedImageIsUploaded() throws Exception {
        ScenicDetailConfigActivityTest.signIn(true, 0);
        IndexManager.dashBoard = null;
        UserInfoActivity info = start(UserInfoActivity.class, new Intent());
        // the screen reloads the user when it shows; the picked avatar comes after that
        assertTrue(waitFor(() -> IndexManager.dashBoard != null, 10000));
        // the picker ignores taps within 600 ms of boot time; a device has been up longer than that
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        info.findViewById(R.id.avatar_field).performClick();
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));

        File image = new File(info.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(image.getAbsolutePath());
        info.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        boolean uploaded = waitFor(() -> String.valueOf(UserSession.getCurrentUser().getAvatar()).startsWith(server.getBaseUrl()), 10000);
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + UserSession.getCurrentUser().getAvatar(), uploaded);
        // the upload is the user's avatar on the server too, so the next user refresh keeps it
        synchronized (server.store) {
            assertEquals(UserSession.getCurrentUser().getAvatar(), server.store.userByMobile(UserSession.getCurrentUser().getMobile()).get("avatar"));
        }
    }
}
