package helper;

import android.view.View;

/**
 * A state view (network error) that offers a reload action.
 */
public interface ReloadView {
    void setReloadListener(View.OnClickListener listener);
}
