package com.belrerel.tourist.manager.holder;

import android.content.Context;
import android.widget.ImageView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.MediaPicker;
import com.stay4it.banner.loader.ImageLoader;

import app.devtools.UiUtils;

/**
 * Home banner images: a bundled drawable id is shown as it is, an url is loaded with rounded
 * corners.
 */
public class GlideBannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (path instanceof Integer) {
            imageView.setImageResource((Integer) path);
            return;
        }
        MediaPicker.loadImageWithCorner(imageView, String.valueOf(path), UiUtils.dpToPx(8), R.drawable.place_holder);
    }
}
