package common.app.main.util;

import com.belrerel.tourist.manager.UserSession;
import com.cchao.simplelib.AppContext;
import com.zx.sdk.ZxSDK;

import ads.zx.base.SdkConfig;

/**
 * Starts the ad aggregator SDK with the app's id, name and the current user.
 */
public class SdkHelper {
    public static final String CHANNEL = "master";

    public static void init() {
        AppContext.AppConfig config = AppContext.getConfig();
        ZxSDK.init(AppContext.getContext(), config.getAppId(), config.getAppName(), ZxSDK.baseUrl,
                config.isDebug(), CHANNEL, new SdkConfig() {
                    @Override
                    public boolean useCache() {
                        return true;
                    }

                    @Override
                    public String getUserId() {
                        return UserSession.getUserId();
                    }
                });
    }
}
