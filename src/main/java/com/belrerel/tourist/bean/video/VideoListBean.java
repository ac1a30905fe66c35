package com.belrerel.tourist.bean.video;

import android.widget.TextView;

import com.belrerel.tourist.R;

import app.devtools.UiUtils;
import lombok.Data;

@Data
public class VideoListBean {
    private String vid;
    private String uid;
    private String url;
    private String title;
    private String foreign_link;
    private String comment_qty_text;
    private String like_text;
    private int like_qty;
    private int comment_qty;
    private int is_like;
    private int is_focus;

    public boolean is_like() {
        return is_like == 1;
    }

    public void set_like(boolean like) {
        is_like = like ? 1 : 0;
    }

    public void update_like(TextView textView) {
        textView.setText(like_text != null ? like_text : String.valueOf(like_qty));
        textView.setSelected(is_like());
        textView.setCompoundDrawablesWithIntrinsicBounds(null,
                UiUtils.getDrawable(is_like() ? R.drawable.circle_liked : R.drawable.circle_unlike), null, null);
    }

    public boolean is_focus() {
        return is_focus == 1;
    }

    public void set_focus(Boolean focus) {
        is_focus = Boolean.TRUE.equals(focus) ? 1 : 0;
    }
}
