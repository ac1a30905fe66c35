package com.belrerel.tourist.bean.circle;

import java.util.List;
import lombok.Data;

@Data
public class Tutorial {
    private Quote quote;
    private String share_url;
    private String stuff_url;
    private List<BannerBean> slide;
    private Subsidy subsidy;

    @Data
    public static class Quote {
        private String content;
    }

    @Data
    public static class BannerBean {
        private String img;
        private String url;
    }

    @Data
    public static class Subsidy {
        private float max_value;
        private long timestamp;
        private float level_1_value;
        private float level_2_value;
        private float level_3_value;
        private float level_4_value;
        private float level_5_value;

        public int getMax_value_int() {
            return Math.round(max_value * 100);
        }
    }
}
