package com.belrerel.tourist.bean.coin;

import lombok.Data;

@Data
public class SearchUidTrans {
    private String id;
    private String id_card_name;
    private String mobile;
    private String role_text;
    private String wx_account;
    private String level;
    private int role;
    private int wx_danger;
}
