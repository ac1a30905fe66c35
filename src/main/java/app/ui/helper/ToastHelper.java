package app.ui.helper;

import app.devtools.UiUtils;

/**
 * Shows a string resource as a message on a view.
 */
public class ToastHelper {
    public static void showMessage(BaseView view, int resId) {
        view.showToast(UiUtils.getString2(resId));
    }
}
