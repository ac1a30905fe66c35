package com.belrerel.tourist.bean.video;

import lombok.Data;

@Data
public class CommitL1 {
    private String comment_id;
    private String avatar;
    private String nickname;
    private String content;
    private String created_at;
    private int like;
    private int is_like;

    public boolean is_like() {
        return is_like == 1;
    }

    public void set_like(boolean like) {
        is_like = like ? 1 : 0;
    }
}
