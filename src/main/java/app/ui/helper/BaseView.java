package app.ui.helper;

/**
 * A screen part that can show progress, messages and errors.
 */
public interface BaseView {
    void showProgress();

    void showProgress(String msg);

    void hideProgress();

    void showMessageRes(int resId);

    void showError();

    void showToast(String msg);
}
