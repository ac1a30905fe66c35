// Stand-in for the Mintegral ad SDK: plain, lets the app's code run.
package com.mbridge.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    private Map<String, String> config;

    public Map<String, String> getMBConfigurationMap(String appId, String appKey, String channel) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        map.put("channel", channel);
        return map;
    }

    public void init(Map<String, String> map, Context context) {
        config = map;
    }
}
