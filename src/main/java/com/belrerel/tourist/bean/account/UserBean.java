package com.belrerel.tourist.bean.account;

import org.apache.commons.lang3.math.NumberUtils;

import lombok.Data;

@Data
public class UserBean {
    private String id;
    private String mobile;
    private String mobile_mix;
    private String jwt_token;
    private String nickname;
    private String avatar;
    private String account;
    private String nice_number;
    private boolean have_nice_number;
    private String user_name;
    private String id_card_name;
    private String id_card_num;
    private String wx_account;
    private String gender;
    private String gender_text;
    private String create_time;
    private String level;
    private String level_rewards;
    private String coin;
    private String energy;
    private String stock;
    private String contribution;
    private float tax_level;
    private int role;
    private int card_type;
    private int location_code;
    private int is_auth;
    private int is_bind_card;

    public boolean getIsAuth() {
        return is_auth == 1;
    }

    public boolean isBindCard() {
        return is_bind_card == 1;
    }

    public float getCoin_float() {
        return NumberUtils.toFloat(coin);
    }
}
