package app.ui.helper;

/**
 * A view that shows and hides a loading indicator.
 */
public interface LoadingView {
    void showLoading();

    void hide();
}
