package helper;

import android.view.ViewGroup;

/**
 * Wraps a content view and switches it between the states "Content", "NetError", "Empty" and "Loading".
 */
public interface ViewHelper {
    ViewGroup getRootViewGroup();

    void switchView(String state);
}
