/*
 * Holds one user's home-page profile (counters, identity, avatar and video list), with Lombok's
 * @Data generating the accessors, equals and hashCode. Counters are strings that default to "0",
 * the nickname defaults to the app name and the avatar to a fixed image URL, so an unfilled bean
 * still renders. The extra getters build display text from these fields.
 */
package com.belrerel.tourist.bean;

import com.belrerel.tourist.R;
import util.StringUtils2;

import java.util.List;

import app.devtools.UiUtils;
import lombok.Data;

@Data
public class HomePageBean {
    private String id;
    private String uid;
    private String total_like = "0";
    private String total_fans = "0";
    private String total_focus = "0";
    private String total_coin = "0";
    private String withdrawal_coin = "0";
    private String video_qty = "0";
    private String like_qty = "0";
    private String forwarding_qty = "0";
    private String created_at;
    private String updated_at;
    /**
     * Looked up from resources each time an instance is constructed, so a bean built without a
     * nickname shows the app name.
     */
    private String nickname = UiUtils.getString2(R.string.app_name);
    private String avatar = "http://media.example/uploads/default_avatar.png";

    public String getNickNameString() {
        // The nickname goes through StringUtils2.nullToEmpty before the "@" prefix is added.
        return "@" + StringUtils2.nullToEmpty(nickname);
    }

    public String getTotal_coinString() {
        // The count string is formatted by StringUtils2.formatCount and then given the 门票 suffix.
        return StringUtils2.formatCount(total_coin) + "门票";
    }

    public String getUidString() {
        return "游客号 " + StringUtils2.nullToEmpty(uid);
    }

    public boolean canEqual(Object o) {
        return o instanceof HomePageBean;
    }

    private List<VideosBean> videos;

    @Data
    public static class VideosBean {
        private String vid;
        private Integer uid;
        private String face_img;
        private String url;
        private Integer like_qty;

        public boolean canEqual(Object o) {
            return o instanceof VideosBean;
        }
    }
}
