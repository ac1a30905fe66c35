package com.belrerel.tourist.manager;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.devtools.UiUtils;

/**
 * Builds the text items of a title bar's menu.
 */
public class TitleMenuFactory {

    public static View create(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        int padding = UiUtils.dpToPx(12);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    public static View createTextItem(Context context, String text) {
        return create(context, text);
    }
}
