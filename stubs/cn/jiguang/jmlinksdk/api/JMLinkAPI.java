// Stand-in for the JMLink SDK: plain, lets the app's code run.
package cn.jiguang.jmlinksdk.api;

public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();
    private JMLinkResponse response;

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    /** Keeps the callback; no deferred link ever arrives here, so it is not called. */
    public void register(JMLinkResponse response) {
        this.response = response;
    }
}
