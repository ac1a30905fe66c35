package com.belrerel.tourist.bean.video;

import lombok.Data;

@Data
public class CommentResult {
    private String comment_id;
}
