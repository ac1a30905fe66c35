// Stand-in for the JMLink SDK: plain, lets the app's code run.
package cn.jiguang.jmlinksdk.api;

public interface JMLinkResponse {
    void response(JMLinkResponseObj obj);
}
