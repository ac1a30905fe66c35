package com.belrerel.tourist.bean.home;

import com.belrerel.tourist.bean.find.BannerBean;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.bean.global.VersionBean;
import java.util.List;
import lombok.Data;

@Data
public class IndexConfig {
    private ClientConfig config = new ClientConfig();
    private List<BannerBean> banner;
    private List<MallRecommendBean> mall_recommend;
    private Scenic scenic = new Scenic();
    private List<String> splash;
    private VersionBean version;
}
