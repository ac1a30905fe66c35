/*
 * Supplies tip text by key: for tipKey, the client config's text when it is non-empty, otherwise a
 * built-in default. Any other key yields an empty string, and a null key throws in the string
 * switch.
 */
package com.belrerel.tourist.manager;

import app.nav.WebNavigator;

import util.StringUtils2;

public class CommentTipHelper {
    public static final String tipKey = "tip_public_video_comment";
    public static String getTipText(String key) {
        switch (key) {
            case tipKey:
                if (StringUtils2.isNotEmpty(WebNavigator.getClientConfig().getTip_public_video_comment()))
                    return WebNavigator.getClientConfig().getTip_public_video_comment();
                return "评论功能暂只对活跃度大于100的用户开放。严禁发布任何违法言论和推广的内容。情节严重平台将会采取禁言或封号处理";
            default:
                return "";
        }
    }
}
