// Stand-in for Tencent TUIChat: parses the typing-status custom message like the real module.
package com.tencent.qcloud.tuikit.tuichat.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ChatMessageParser {
    private static final String BUSINESS_ID_TYPING = "user_typing_status";

    public static boolean isTyping(byte[] data) {
        if (data == null || data.length == 0) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            return BUSINESS_ID_TYPING.equals(json.optString("businessID"));
        } catch (JSONException e) {
            return false;
        }
    }
}
