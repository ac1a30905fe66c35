// Stand-in for the JG (jgssp) ad SDK: plain, lets the app's code run.
package cn.jiguang.jgssp.ad.data;

public class ADJgAdInfo {
    private final String posId;

    public ADJgAdInfo(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }
}
