package callback;

/**
 * Result of a payment step. Only success and failure must be handled; the other events have
 * defaults in {@link CallbackDefaults}.
 */
public interface PayCallback<T> {
    void onSuccess(T result);

    void onFailure(String msg);

    default void onNoData() {
        CallbackDefaults.defaultNoData(this);
    }

    default void onError() {
        CallbackDefaults.defaultError(this);
    }

    default void onStatus(String title) {
        CallbackDefaults.defaultStatus(this, title);
    }

    default void onCancel() {
        CallbackDefaults.defaultCancel(this);
    }

    default void onRetry() {
        CallbackDefaults.defaultRetry(this);
    }

    default void onStart() {
        CallbackDefaults.defaultStart(this);
    }

    default void onComplete() {
        CallbackDefaults.defaultComplete(this);
    }
}
