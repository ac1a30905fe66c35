package util;

/**
 * Callback types shared by dialogs, helpers and screens.
 */
public class Callbacks {

    public interface TextCallback {
        void onInput(String text);
    }

    public interface StringCallback {
        void onResult(String result);
    }

    public interface ResultCallback {
        void onResult(boolean success);
    }

    public interface Callback<T> {
        void onResult(T result);
    }

    public interface FriendQrCallback<T> {
        void onResult(T result);
    }

    /** Progress of a running job (compression, upload, countdown); also used for its end value. */
    public interface CompressCallback {
        void onProgress(int progress);
    }
}
