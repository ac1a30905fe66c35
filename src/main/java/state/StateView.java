package state;

/**
 * Marks the view that a screen shows when it has no content.
 */
public interface StateView {
}
