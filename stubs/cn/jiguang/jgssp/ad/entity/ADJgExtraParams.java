// Stand-in for the JG (jgssp) ad SDK: plain, lets the app's code run.
package cn.jiguang.jgssp.ad.entity;

public class ADJgExtraParams {
    private final ADJgAdSize adSize;
    private final ADJgRewardExtra rewardExtra;
    private final boolean videoWithMute;

    private ADJgExtraParams(Builder b) {
        adSize = b.adSize;
        rewardExtra = b.rewardExtra;
        videoWithMute = b.videoWithMute;
    }

    public ADJgAdSize getAdSize() {
        return adSize;
    }

    public ADJgRewardExtra getRewardExtra() {
        return rewardExtra;
    }

    public static class Builder {
        private ADJgAdSize adSize;
        private ADJgRewardExtra rewardExtra;
        private boolean videoWithMute;

        public Builder adSize(ADJgAdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        public Builder rewardExtra(ADJgRewardExtra rewardExtra) {
            this.rewardExtra = rewardExtra;
            return this;
        }

        public Builder setVideoWithMute(boolean mute) {
            videoWithMute = mute;
            return this;
        }

        public ADJgExtraParams build() {
            return new ADJgExtraParams(this);
        }
    }
}
