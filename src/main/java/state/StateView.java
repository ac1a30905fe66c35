package state;

/**
 * The view a list shows in place of its rows: 0 content, 1 network error, 2 empty, 3 loading.
 */
public interface StateView {
    void setViewState(int state);
}
