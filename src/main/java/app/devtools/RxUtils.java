package app.devtools;

import com.belrerel.tourist.R;
import com.cchao.simplelib.ui.adapter.StatefulBindMultiQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.concurrent.TimeUnit;

import app.ui.helper.BaseView;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import ui.StateViewHost;
import util.Callbacks;

/**
 * RxJava helpers: io-to-main scheduling, delays and countdowns, and error consumers that report a
 * failed request on the screen, list or adapter that made it.
 */
public class RxUtils {
    private static final int STATE_NET_ERROR = 1;

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyScheduler() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> schedule() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> resultTransformer() {
        return applySchedulers();
    }

    /** Runs the consumer once on the main thread after the delay in milliseconds. */
    public static Disposable delay(long millis, Consumer<Long> consumer) {
        return Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Logger::logException);
    }

    public static Disposable timer(long millis, Consumer<Long> consumer) {
        return delay(millis, consumer);
    }

    public static Disposable runDelayed(long millis, Runnable runnable) {
        return delay(millis, tick -> runnable.run());
    }

    /** Ticks once a second with the seconds passed (0 .. seconds-1), then runs onComplete. */
    public static Disposable countDown(int seconds, Callbacks.CompressCallback onTick, Runnable onComplete) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(passed -> onTick.onProgress(passed.intValue()), Logger::logException, onComplete::run);
    }

    // ---- error consumers ----

    /** Logs the error and toasts the network error message. */
    public static Consumer<Throwable> errorConsumer() {
        return e -> report(null, e, false);
    }

    /** Logs the error and shows it on the host (a screen, a view or a list adapter). */
    public static Consumer<Throwable> errorConsumer(Object host) {
        return e -> report(host, e, false);
    }

    public static Consumer<Throwable> errorConsumerFor(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> errorHandler(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> handleError(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> getErrorConsumer(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> toastError(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> handleErrorView(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> getStateErrorConsumer(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> statefulErrorConsumer(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> handleStatefulError(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> pageErrorConsumer(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> pageErrorHandler(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> adapterErrorHandler(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> handleAdapterError(Object host) {
        return errorConsumer(host);
    }

    public static Consumer<Throwable> getLoadMoreErrorConsumer(Object host) {
        return errorConsumer(host);
    }

    /** Only logs the error. */
    public static Consumer<Throwable> logError() {
        return Logger::logException;
    }

    public static Consumer<Throwable> silentErrorConsumer() {
        return logError();
    }

    public static Consumer<Throwable> silentError() {
        return logError();
    }

    /** Logs the error and ends the host's progress, without a message. */
    public static Consumer<Throwable> logError(Object host) {
        return e -> report(host, e, true);
    }

    public static Consumer<Throwable> handleErrorQuietly(Object host) {
        return logError(host);
    }

    public static Consumer<Throwable> errorHandlerSilent(Object host) {
        return logError(host);
    }

    private static void report(Object host, Throwable e, boolean quiet) {
        Logger.logException(e);
        if (host instanceof BaseQuickAdapter) {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) host;
            if (adapter.getData().isEmpty() && host instanceof StatefulBindQuickAdapter) {
                ((StatefulBindQuickAdapter<?>) host).setViewState(STATE_NET_ERROR);
            } else if (adapter.getData().isEmpty() && host instanceof StatefulBindMultiQuickAdapter) {
                ((StatefulBindMultiQuickAdapter<?>) host).setViewState(STATE_NET_ERROR);
            } else {
                adapter.loadMoreFail();
            }
        } else if (host instanceof BaseView) {
            ((BaseView) host).hideProgress();
            if (!quiet) {
                ((BaseView) host).showError();
            }
        } else if (host instanceof StateViewHost) {
            if (!quiet) {
                ((StateViewHost) host).showToast(UiUtils.getString2(R.string.network_error));
            }
        } else if (!quiet) {
            UiUtils.showShortToastRes(R.string.network_error);
        }
    }
}
