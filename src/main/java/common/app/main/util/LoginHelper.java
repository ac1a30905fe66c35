package common.app.main.util;

import app.devtools.DraftStorage;

/**
 * Login options: one-tap carrier login is offered only when switched on in the settings.
 */
public class LoginHelper {
    public static final String KEY_ONE_LOGIN = "one_login_enabled";

    public static boolean isOneLoginEnabled() {
        return DraftStorage.getBoolean(KEY_ONE_LOGIN, false);
    }
}
