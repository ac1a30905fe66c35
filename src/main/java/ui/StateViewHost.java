package ui;

/**
 * A screen that switches its content state ("Content", "NetError", "Empty", "Loading") and shows toasts.
 */
public interface StateViewHost {
    void switchView(String state);

    void showToast(String msg);
}
