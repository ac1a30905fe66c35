// Stand-in for the JG (jgssp) ad SDK: plain, lets the app's code run.
package cn.jiguang.jgssp.ad.entity;

public class ADJgRewardExtra {
    private final String userId;

    public ADJgRewardExtra(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
