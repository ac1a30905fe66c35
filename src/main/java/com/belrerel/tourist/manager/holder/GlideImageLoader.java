/*
 * Adapts the banner library's image hook: each banner image gets 10dp of left and right padding,
 * then its path, turned to a string, is loaded through MediaPicker.
 */
package com.belrerel.tourist.manager.holder;

import android.content.Context;
import android.widget.ImageView;

import com.belrerel.tourist.manager.MediaPicker;
import com.stay4it.banner.loader.ImageLoader;

import app.devtools.UiUtils;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setPadding(UiUtils.dpToPx(10.0F), 0, UiUtils.dpToPx(10.0F), 0);
        MediaPicker.loadImage2(imageView, String.valueOf(path));
    }
}
