package ads.zx.base;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import java.util.Map;

/**
 * Reward video events as the league members report them.
 */
public interface RewardEventListener extends PreloadCallback {
    void onADClick(BaseLeagueMember<?, ?, ?> member, AdInfo adInfo);

    void onADClose(BaseLeagueMember<?, ?, ?> member, AdInfo adInfo);

    void onADExpose(BaseLeagueMember<?, ?, ?> member, AdInfo adInfo);

    void onADLoad(BaseLeagueMember<?, ?, ?> member, AdInfo adInfo);

    void onNoAD(BaseLeagueMember<?, ?, ?> member, ZxError error, AdInfo adInfo);

    void onAdSkip(BaseLeagueMember<?, ?, ?> member, float progress, AdInfo adInfo);

    void onVideoCached(BaseLeagueMember<?, ?, ?> member, AdInfo adInfo);

    void onVideoComplete(BaseLeagueMember<?, ?, ?> member, AdInfo adInfo);

    void onVideoPlayError(BaseLeagueMember<?, ?, ?> member, ZxError error, AdInfo adInfo);

    void onPreLoadADError(BaseLeagueMember<?, ?, ?> member, ZxError error, AdInfo adInfo);

    void onRewardStepVerify(BaseLeagueMember<?, ?, ?> member, int rewardType, int rewardAmount, AdInfo adInfo);

    void onReward(BaseLeagueMember<?, ?, ?> member, Map<String, Object> extra, AdInfo adInfo);
}
