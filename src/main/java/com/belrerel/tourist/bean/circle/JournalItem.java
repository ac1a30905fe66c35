/*
 * Holds one travel-journal entry as a Lombok @Data bean with generated accessors, equals and
 * hashCode, and paints its like state onto a TextView, where the is_like flag picks both the like
 * icon and the text color shown beside the like count.
 */
package com.belrerel.tourist.bean.circle;

import android.widget.TextView;

import com.belrerel.tourist.R;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import app.devtools.UiUtils;

@Data
public class JournalItem {
    //旅记id
    private String id;
    //类型
    private int type;
    //用户旅记内容
    private String content;
    //发布者
    private String nickname;
    //发布者头像
    private String avatar;
    //地址
    private String poi;
    //链接
    private String link;
    //是否点赞 1 是 其他否
    private int is_like;

    // getter derives the icon from is_like
    @Getter(AccessLevel.NONE)
    private int like_drawable;
    private int share_qty;
    private int like_qty;
    private int status;
    private String share_link;
    private String status_text;
    //发布时间
    private String create_time;
    //旅记资源
    private List<String> resource;
    //旅记封面
    private String cover_img;

    /**
     * Only 1 counts as liked; any other value, such as 0 or 2, gives the normal icon.
     */
    public int getLike_drawable(){
        return is_like == 1 ? R.drawable.journal_like_ed : R.drawable.journal_like_normal;
    }

    /**
     * Sets text like "赞 5" for like_qty 5, puts the icon on the left only, and uses red or grey
     * text; call again after changing is_like or like_qty to refresh the view.
     */
    public void update_text(TextView tv){
        tv.setText("赞 "+like_qty);
        tv.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(getLike_drawable()),null,null,null);
        if(is_like == 1) {
            tv.setTextColor(UiUtils.getColor(R.color.red_dark_primary));
        }
        else{
            tv.setTextColor(UiUtils.getColor(R.color.text_888));
        }
    }

    public boolean canEqual(Object o){
        return o instanceof JournalItem;
    }
}
