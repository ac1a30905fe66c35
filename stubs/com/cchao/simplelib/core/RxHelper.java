// Stand-in for SimpleLib (com.cchao.simplelib): RxJava schedulers, timers and error consumers.
package com.cchao.simplelib.core;

import java.util.concurrent.TimeUnit;

import app.ui.helper.BaseView;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> toMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Consumer<Throwable> getErrorConsumer() {
        return Logs::logException;
    }

    public static Consumer<Throwable> getHideProgressConsumer(BaseView view) {
        return e -> {
            view.hideProgress();
            Logs.logException(e);
        };
    }

    /**
     * Logs the error and shows the view's error message.
     */
    public static Consumer<Throwable> errorConsumer(BaseView view) {
        return e -> {
            Logs.logException(e);
            view.showError();
        };
    }

    /**
     * Hides the view's progress, then as errorConsumer.
     */
    public static Consumer<Throwable> progressErrorConsumer(BaseView view) {
        return e -> {
            view.hideProgress();
            errorConsumer(view).accept(e);
        };
    }

    /**
     * Calls the consumer on the main thread after {@code millis} ms.
     */
    public static Disposable timer(long millis, Consumer<Long> consumer) {
        return Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Logs::logException);
    }

    public static Disposable delay(long millis, Consumer<Long> consumer) {
        return timer(millis, consumer);
    }
}
