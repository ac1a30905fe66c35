package ads.zx.base;

/**
 * The app's settings for the ad SDK.
 */
public interface SdkConfig {
    boolean useCache();

    String getUserId();
}
