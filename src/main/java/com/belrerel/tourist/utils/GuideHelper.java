package com.belrerel.tourist.utils;

import android.app.Activity;
import android.view.View;

import com.binioter.guideview.Component;
import com.binioter.guideview.GuideBuilder;

import app.devtools.UiUtils;

/**
 * Shows a guide over a screen: dims it, highlights one view and shows a component beside it.
 */
public class GuideHelper {

    /** Highlights the target with rounded corners of the given radius (dp) and shows the component. */
    public static void showGuide(Activity activity, int cornerDp, View target, Component component) {
        if (activity == null || activity.isFinishing() || target == null) {
            return;
        }
        new GuideBuilder()
                .setTargetView(target)
                .setAlpha(150)
                .setHighTargetCorner(UiUtils.dpToPx(cornerDp))
                .setHighTargetPadding(UiUtils.dpToPx(4))
                .addComponent(component)
                .createGuide()
                .show(activity);
    }

    public static void showTip(Activity activity, View target, Component component) {
        showGuide(activity, 10, target, component);
    }
}
