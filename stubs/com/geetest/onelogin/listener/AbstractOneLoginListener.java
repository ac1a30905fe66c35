// Stand-in for the Geetest OneLogin SDK: one-tap login always fails to the app's fallback, lets the app's code run.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject result);

    public void onSwitchButtonClick() {
    }
}
