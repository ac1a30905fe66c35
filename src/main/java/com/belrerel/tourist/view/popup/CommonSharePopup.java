package com.belrerel.tourist.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.CommonSharePopupBinding;
import com.belrerel.tourist.manager.IndexManager;

import app.devtools.ClipboardUtils;
import app.devtools.UiUtils;

/**
 * Bottom share sheet for an in-app link: send it as text through the system share, or copy it
 * (the app picks a copied link up from the clipboard when it comes to the front).
 */
public class CommonSharePopup extends PopupWindow {
    private final Activity mActivity;
    private String mTitle;
    private String mUrl;

    public CommonSharePopup(Activity activity) {
        super(activity);
        mActivity = activity;
        CommonSharePopupBinding binding = CommonSharePopupBinding.inflate(LayoutInflater.from(activity));
        ViewGroup root = (ViewGroup) binding.getRoot();
        root.setBackgroundColor(activity.getResources().getColor(R.color.white));
        root.addView(createItem("分享给好友", v -> {
            dismiss();
            IndexManager.shareTextIntent(mActivity, mTitle, mUrl);
        }));
        root.addView(createItem("复制链接", v -> {
            dismiss();
            ClipboardUtils.copyText(mTitle + "\n" + mUrl, () -> UiUtils.showShortToast("链接已复制"));
        }));
        root.addView(createItem(activity.getString(R.string.cancel), v -> dismiss()));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private TextView createItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(mActivity);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(mActivity.getResources().getColor(R.color.text_333));
        item.setTextSize(15);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(50)));
        item.setOnClickListener(listener);
        return item;
    }

    public CommonSharePopup setTitle(String title, String url) {
        mTitle = title;
        mUrl = url;
        return this;
    }

    public void showPopupWindow(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
