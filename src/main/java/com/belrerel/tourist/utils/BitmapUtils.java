package com.belrerel.tourist.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.devtools.Logger;

/**
 * Bitmaps: capture a view, scale, save to a file or to the photo album.
 */
public class BitmapUtils {

    /** Draws the view as it is now into a new bitmap. */
    public static Bitmap captureViewCache(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Scales to a width in dp (height keeps the aspect ratio) and adds a transparent margin on the right, in dp. */
    public static Bitmap scaleBitmapToDp(Bitmap source, int widthDp, int marginRightDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int width = Math.round(widthDp * density);
        int height = Math.max(1, Math.round(source.getHeight() * (width / (float) source.getWidth())));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        Bitmap result = Bitmap.createBitmap(width + Math.round(marginRightDp * density), height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(scaled, 0, 0, null);
        return result;
    }

    public static boolean saveBitmap(Bitmap bitmap, File file) {
        return save(bitmap, file, Bitmap.CompressFormat.PNG, 100);
    }

    public static boolean saveCompressedJpeg(Bitmap bitmap, File file) {
        return save(bitmap, file, Bitmap.CompressFormat.JPEG, 80);
    }

    private static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            Logger.logException(e);
            return false;
        }
    }

    /** Adds the bitmap to the photo album as a JPEG; returns its uri or null. */
    public static Uri saveBitmapToAlbum(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "jpg_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return uri;
        } catch (IOException e) {
            Logger.logException(e);
            return null;
        }
    }
}
