package com.belrerel.tourist.bean.video;

import lombok.Data;

@Data
public class FocusBean {
    private String focus_id;
    private String nickname;
    private String avatar;
    private int is_focus;

    public boolean isFocused() {
        return is_focus == 1;
    }
}
