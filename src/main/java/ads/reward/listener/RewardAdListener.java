package ads.reward.listener;

import ad.core.AdListener;

// 激励视频监听器
public interface RewardAdListener extends AdListener{
    // 空实现
    RewardAdListener EMPTY = new NoOpRewardListener();
    /**
     * 广告素材成功加载完成
     */
    void onAdLoaded();

    /**
     * 广告完成时回调
     */
    void onAdComplete();

    /**
     * 广告展现时回调
     */
    void onAdShow();

    /**
     * 广告被点击时回调
     */
    void onAdClicked();

    /**
     * 广告发放奖励时回调
     */
    void onAdReward();

    /**
     * 广告关闭时
     */
    void onAdDismissed();

    /**
     * 广告展现进行计费,一个广告多次展现只计算一次
     */
    void onAdExposure();
}
