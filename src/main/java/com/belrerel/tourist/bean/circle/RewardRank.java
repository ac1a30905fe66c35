package com.belrerel.tourist.bean.circle;

import lombok.Data;

@Data
public class RewardRank {
    private String uid;
    private String nickname;
    private String avatar;
    private String coin;
}
