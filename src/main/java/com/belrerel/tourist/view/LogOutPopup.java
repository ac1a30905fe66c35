package com.belrerel.tourist.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrerel.tourist.R;

/**
 * Centered logout confirmation over a dimmed screen: cancel closes it, confirm closes it and runs
 * the confirm listener.
 */
public class LogOutPopup extends PopupWindow {
    private final TextView mContent;
    private Runnable mConfirmListener;

    public LogOutPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_log_out, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        mContent = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (mConfirmListener != null) {
                mConfirmListener.run();
            }
        });
    }

    public void setContent(CharSequence content) {
        mContent.setText(content);
    }

    public void setConfirmListener(Runnable listener) {
        mConfirmListener = listener;
    }
}
