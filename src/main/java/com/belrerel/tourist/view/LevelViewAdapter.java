package com.belrerel.tourist.view;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter for a user level badge: the level number selects the image's drawable level
 * (a level-list picks the badge); no level hides the badge.
 */
public class LevelViewAdapter {

    @BindingAdapter("level")
    public static void setLevel(ImageView view, String level) {
        if (level == null || level.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        int value;
        try {
            value = Integer.parseInt(level.trim());
        } catch (NumberFormatException e) {
            value = 0;
        }
        view.setImageLevel(value);
    }
}
