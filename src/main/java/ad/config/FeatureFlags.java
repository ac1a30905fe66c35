package ad.config;

import app.devtools.DraftStorage;

/**
 * Switches of the ad features, on unless turned off in the preferences ("feature_" + name).
 */
public class FeatureFlags {
    public static boolean isEnabled(String name) {
        return DraftStorage.getBoolean("feature_" + name, true);
    }
}
