package app.devtools;

import event.BusEvent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: posts {@link BusEvent}s to every subscriber on the main thread.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Subject<BusEvent> subject = PublishSubject.<BusEvent>create().toSerialized();

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(BusEvent event) {
        subject.onNext(event);
    }

    public void post(int code) {
        post(new BusEvent(code));
    }

    public void post(int code, Object data) {
        post(new BusEvent(code, data instanceof String ? (String) data : data == null ? null : String.valueOf(data), data));
    }

    public void postEvent(int code) {
        post(code);
    }

    public void postEvent(int code, Object data) {
        post(code, data);
    }

    public void postCode(int code) {
        post(code);
    }

    public void postCodeMsg(int code, String msg) {
        post(code, msg);
    }

    public void postMessage(int code, String msg) {
        post(code, msg);
    }

    public void postInt(int code, int value) {
        post(code, value);
    }

    public void postWithData(int code, Object data) {
        post(code, data);
    }

    public void postEventWithData(int code, Object data) {
        post(code, data);
    }

    public void postEventWithNullData(int code, Object data) {
        post(code, data);
    }

    public void postSticky(int code, Object data) {
        post(new BusEvent(code, data instanceof String ? (String) data : null, data));
    }

    public Observable<BusEvent> toObservable() {
        return subject.observeOn(AndroidSchedulers.mainThread());
    }

    public Disposable subscribe(Consumer<BusEvent> consumer) {
        return toObservable().subscribe(consumer, Logger::logException);
    }
}
