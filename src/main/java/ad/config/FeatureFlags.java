package ad.config;

import app.devtools.DraftStorage;

/**
 * Switches of the ad and link features, on unless turned off in the preferences ("feature_" + name).
 */
public class FeatureFlags {
    public static final String DEFAULT = "default";

    public static boolean isEnabled(String name) {
        return DraftStorage.getBoolean("feature_" + name, true);
    }

    public static boolean isEnabled() {
        return isEnabled(DEFAULT);
    }
}
