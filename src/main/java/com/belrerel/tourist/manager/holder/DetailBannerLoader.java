package com.belrerel.tourist.manager.holder;

import android.content.Context;
import android.widget.ImageView;

import com.belrerel.tourist.manager.MediaPicker;
import com.stay4it.banner.loader.ImageLoader;

/**
 * Detail page banner images, full width: a bundled drawable id is shown as it is, an url is
 * loaded.
 */
public class DetailBannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (path instanceof Integer) {
            imageView.setImageResource((Integer) path);
            return;
        }
        MediaPicker.loadImage2(imageView, String.valueOf(path));
    }
}
