// Stand-in for the Baidu Mobads SDK: plain, lets the app's code run.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static BDAdConfig active;
    private final String appName;
    private final String appsid;

    private BDAdConfig(Builder b) {
        appName = b.appName;
        appsid = b.appsid;
    }

    public void init() {
        active = this;
    }

    public String getAppsid() {
        return appsid;
    }

    public static class Builder {
        private String appName;
        private String appsid;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setHttps(boolean https) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
