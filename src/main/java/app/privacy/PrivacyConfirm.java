package app.privacy;

import com.belrerel.tourist.manager.ad.AdManager;

/**
 * Holds how far the splash ad shown after the privacy confirmation got (shown, dismissed, complete).
 */
public class PrivacyConfirm {
    private static AdManager.State state;

    public static void setState(AdManager.State newState) {
        state = newState;
    }

    public static AdManager.State getState() {
        return state;
    }
}
