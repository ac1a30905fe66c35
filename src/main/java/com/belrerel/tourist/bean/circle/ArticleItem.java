/*
 * Holds one article in a circle feed, including its like state and counts, with Lombok's @Data
 * generating the accessors, equals and hashCode. update_text paints the like state onto a
 * TextView, taking the icon from getLike_drawable and the colour from is_like. Only is_like equal
 * to 1 counts as liked.
 */
package com.belrerel.tourist.bean.circle;

import android.widget.TextView;

import com.belrerel.tourist.R;

import java.util.List;

import app.devtools.UiUtils;
import lombok.Data;

@Data
public class ArticleItem {
    private String id;
    private int type;
    private String title;
    private String link;
    private String author;
    private int is_top;
    private int is_like;
    private int like_drawable;
    private int tags;
    private int status;

    private String content;
    private String status_text;
    private String browse_qty;
    private String share_qty;
    private String like_qty;
    private String create_time;

    private List<String> urls_files;
    private List<String> resource;

    private String VideoFrame;
    private String quick_link;

    /**
     * 更新点赞状态
     */
    public void update_text(TextView textView) {
        // Because like_qty is a String, it is shown exactly as received, with no number
        // formatting.
        textView.setText("赞 " + like_qty);
        // The icon is placed at the left of the text and keeps its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(getLike_drawable()), null, null, null);
        // Any value other than 1, such as 0 or 2, gets the grey colour.
        if (is_like == 1)
            textView.setTextColor(UiUtils.getColor(R.color.red_dark_primary));
        else
            textView.setTextColor(UiUtils.getColor(R.color.text_999));
    }

    /**
     * Uses the same is_like test as update_text, so the icon and the text colour always agree.
     */
    public int getLike_drawable() {
        return is_like == 1 ? R.drawable.article_like_ed : R.drawable.article_like_normal;
    }

    // Returns urls_files, not the resource field
    public List<String> getResource() {
        return urls_files;
    }

    public boolean canEqual(Object o) {
        return o instanceof ArticleItem;
    }
}
