package com.belrerel.tourist.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrerel.tourist.R;

import app.devtools.ImageLoader2;

/**
 * Centered ticket popup: either the ticket text (which may be html) or, in image mode, the
 * ticket image loaded from the content url.
 */
public class TicketPopup extends PopupWindow {
    private final TextView mContent;
    private final ImageView mImage;

    public TicketPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_ticket, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        mContent = view.findViewById(R.id.tv_ticket_content);
        mImage = view.findViewById(R.id.iv_ticket_image);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    public void setContent(String content, boolean isImage) {
        mContent.setVisibility(isImage ? View.GONE : View.VISIBLE);
        mImage.setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (isImage) {
            ImageLoader2.loadImage(mImage, content);
        } else {
            mContent.setText(content == null ? "" : Html.fromHtml(content));
        }
    }
}
