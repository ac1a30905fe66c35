package com.belrerel.tourist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrerel.tourist.R;

import app.devtools.UiUtils;

/**
 * Simple top bar with a back button on the left; the back button runs the callback.
 */
public class CustomToolBar extends FrameLayout {
    private CallBack mCallBack;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(getResources().getColor(R.color.text_333));
        back.setTextSize(15);
        back.setGravity(Gravity.CENTER_VERTICAL);
        int padding = UiUtils.dpToPx(14);
        back.setPadding(padding, 0, padding, 0);
        back.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onBack();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void onBack();
    }
}
