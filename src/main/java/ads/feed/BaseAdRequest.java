/*
 * Drives one ad request from start to delivery. startRequest rejects a recycled config; otherwise
 * it stores the listener and calls retryOrSchedule, which either replays a ResponseData kept in
 * the config extras or runs a LoadTask that asks AdRequestService to load. A loaded AdResponse
 * enters dispatchResponse, which screens it for spam, binds it to this request, subscribes to
 * events and passes it to prepareAndLoad, either directly or through a posted PrepareTask.
 * Failures go through reportError, which posts a FailureNotifier so that the subclass's
 * deliverError runs as a separate task.
 */
package ads.feed;

import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.helper.TaskHelper;
import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventScheduler;
import com.ellaza.ads.base.rt.event.EventType;
import com.ellaza.ads.s.ad.entity.ResponseData;
import com.ellaza.ads.s.ad.entity.SpamReason;

import ad.core.AdConfig;
import ad.core.AdError2;
import ad.core.AdListener;
import ad.core.AdListener2;
import ad.report.IeStrategy;
import ad.sdkenv.AdRequestService;
import ad.sdkenv.SdkEnvironment;
import ad.session.AdResponse;
import ads.loader.AdHandler;
import ads.loader.AdRequestListener;
import ads.loader.LoadState;
import ads.log.Logger;
import ads.retry.AdTypeChecker;
import ads.retry.CacheKeys;
import ads.service.AdErrorFactory;
import ads.service.ServiceLocator;
import ads.settings.SdkSettings;
import ads.task.TaskExecutor;
import ads.tracking.AdLogBuilder;
import ads.util.report.ExceptionReporter;

import java.io.Serializable;

public abstract class BaseAdRequest extends AdRequestListener {

    /**
     * Listener given to startRequest; release swaps it for AdListener2.NONE rather than null.
     */
    public volatile AdListener2 adListener;
    /**
     * Event type this request is subscribed to in EventScheduler; set in dispatchResponse and
     * cleared by release.
     */
    public volatile EventType eventListener;
    /**
     * Handler created for the current response; release frees it and leaves AdHandler.EMPTY in its
     * place.
     */
    public volatile AdHandler loader;


    public BaseAdRequest(AdConfig ctx) {
        super(ctx);
    }

    @Override
    public final int getPriority() {

        return 0;
    }

    /**
     * When true, dispatchResponse posts a PrepareTask instead of calling prepareAndLoad inline;
     * subclasses return false to get the inline path.
     */
    public boolean dispatchAsync() {
        return true;
    }

    /**
     * Returns false only for a recycled config, and in that case the error goes to the given
     * listener without it being stored. Otherwise it returns the result of retryOrSchedule, which
     * is true on every path.
     */
    public final boolean startRequest(AdListener2 listener) {

        boolean intercepted = false;
        AdConfig context = adRequest;
        if (context.isRecycled()) {
            reportError(context, new AdError2(20002, "\u8bf7\u6c42\u65e0\u6548,\u8d44\u6e90\u5df2\u88ab\u91ca\u653e"), listener);
            intercepted = true;
        } else {
            // Settings are initialised only on the accepted path, before anything is scheduled.
            SdkSettings.init();
        }

        if (intercepted) {
            Logger.warn("BSCADDTCH", "intercepted adLoader");
            return false;
        }
        adListener = listener;
        // 执行广告请求
        return retryOrSchedule();
    }

    /**
     * Errors are never delivered inline: a FailureNotifier is posted, and it logs the error and
     * then calls deliverError.
     */
    public final void reportError(AdConfig context, AdError2 error, AdListener2 listener) {

        TaskExecutor.post(new FailureNotifier(this, error, context, listener));
    }

    /**
     * A stored response is reused only when AdTypeChecker asks for a retry and the extras hold a
     * ResponseData under the key CacheKeys builds for this config. A missing entry, another type,
     * or an AdSdkException from createWithData all fall through to a fresh load.
     */
    public final boolean retryOrSchedule() {
        if (AdTypeChecker.shouldRetry(adRequest)) {
            AdConfig config = adRequest;
            Serializable serializable;
            if (config != null && !TextUtils.isEmpty("ad_request_response_data")) {
                serializable = config.getExtras().getSerializable(CacheKeys.build(config, "ad_request_response_data"));
            } else {
                serializable = null;
            }
            if (serializable != null && serializable instanceof ResponseData) {
                Logger.debug("BSCADDTCH", "retryResponseData");
                ResponseData responseData = (ResponseData) serializable;
                try {
                    ResponseData rs = responseData;
                    Logger.debug("BSCADDTCH", "retry dataSource = " + rs.getValidConfigBeans().getSource());
                    AdResponse response = AdResponse.createWithData(adRequest, responseData);
                    // Replayed data takes the same dispatch path as a freshly loaded response,
                    // using the stored listener.
                    dispatchResponse(response, adListener);
                    return true;
                } catch (AdSdkException e) {
                    e.printStackTrace();
                    Logger.debug("BSCADDTCH", "retry AdSdkException = " + e.getMessage());
                }
            }
        }
        Logger.debug("BSCADDTCH", "retry #3");
        // The LoadTask captures adRequest and adListener at this moment, so adListener must
        // already be set, as startRequest does before calling here.
        TaskExecutor.execute(new LoadTask(adRequest, adListener));
        return true;
    }

    /**
     * Runnable carrying the context and listener of one load; its AdRequestTask helper receives
     * the service's result and reaches back to this request through owner.
     */
    public final class LoadTask implements Runnable {

        public AdConfig context;
        public AdListener2 listener;
        public TaskHelper<AdResponse, String> helper;
        // enclosing request, used by AdRequestTask to report the result
        final BaseAdRequest owner = BaseAdRequest.this;


        public LoadTask(AdConfig context, AdListener2 listener) {
            this.helper = new AdRequestTask(this);
            this.context = context;
            this.listener = listener;
        }

        @Override
        public final void run() {
            // The service reports through helper, so results arrive in AdRequestTask rather than
            // here.
            ServiceLocator.get(AdRequestService.class).load(context, helper);
        }
    }


    /**
     * Any exception on the way to loading, including one from an inline prepareAndLoad, is turned
     * into an error reported against the response's client request.
     */
    public final void dispatchResponse(AdResponse response, AdListener2 listener) {
        Logger.debug("BSCADDTCH", "dispatchSuccessResponse enter");
        try {
            boolean intercepted = false;
            SpamReason reason = ServiceLocator.get(SdkEnvironment.class).checkSpam(response.getClientRequest());
            // A flagged response stops here. Only a stored adListener that is an AdListener is
            // told, with the error built from code -2, and the spam reason is logged with it; the
            // listener argument is not used in this branch.
            if (reason != SpamReason.NO_PROBLEM) {
                AdListener2 lst = this.adListener;
                if (lst instanceof AdListener) {
                    AdListener listnr2 = (AdListener) lst;
                    AdError2 errorInfo = AdErrorFactory.getInstance().create(-2);
                    listnr2.onError(errorInfo);
                    AdLogBuilder.startLog(errorInfo, "spam").param("reason", reason.getIntValue()).send();
                }
                intercepted = true;
            }

            if (intercepted) {
                Logger.warn("BSCADDTCH", "intercepted DspAdResponse");
                return;
            }

            AdHandler handler = ServiceLocator.get(AdRequestService.class).createHandler(response);

            // Binding, subscribing and storing the handler happen even when the recycled check
            // below rejects the response; release undoes the subscription and frees the handler
            // either way.
            response.getClientRequest().bindRequest(BaseAdRequest.this);

            this.eventListener = getEventType();
            this.loader = handler;

            if (eventListener != null) {
                EventScheduler.addListener(eventListener, this);
            }

            // The response is added to ResponseCache only when its request is still live, just
            // before loading starts.
            if (!response.getClientRequest().isRecycled()) {
                ResponseCache.getInstance().register(response);

                if (dispatchAsync()) {
                    TaskExecutor.post(new PrepareTask(this, handler, response, listener));
                } else {
                    prepareAndLoad(handler, response, listener);
                }
            } else {
                reportError(response.getClientRequest(), new AdError2(20002, "\u8bf7\u6c42\u65e0\u6548,\u8d44\u6e90\u5df2\u88ab\u91ca\u653e"), listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String source = response.getSourceName();
            // An AdSdkException keeps its own code; any other exception is logged with the
            // response's source and reported as -10000.
            if (e instanceof AdSdkException) {
                AdSdkException asException = (AdSdkException) e;
                ExceptionReporter.handleException(asException.getCode(), e);
                reportError(response.getClientRequest(), new AdError2(asException.getCode(), e.getMessage()), listener);
            } else {
                AdLogBuilder.startLogWithSource(new AdError2(-10000, e.getMessage()), "error", source, response).send();
                ExceptionReporter.handleException(2, e);
                reportError(response.getClientRequest(), new AdError2(-10000, e.getMessage()), listener);
            }
        }
    }

    /**
     * Applies IeStrategy to the response and then lets the subclass load it; exceptions propagate
     * to dispatchResponse or PrepareTask, which report them.
     */
    public final void prepareAndLoad(AdHandler loader, AdResponse response, AdListener2 listener) throws AdSdkException {
        response.getClientRequest().getActivity();
        IeStrategy.applyStrategy(response);
        doLoad(loader, response, listener);
    }

    /**
     * Static entry point used by PrepareTask to reach prepareAndLoad.
     */
    public static void runPrepare(BaseAdRequest request, AdHandler loader, AdResponse response, AdListener2 listener) throws AdSdkException {
        request.prepareAndLoad(loader, response, listener);
    }


    /**
     * Unsubscribes from EventScheduler, releases the handler and swaps loader and adListener for
     * placeholder objects; eventListener is nulled so a repeated call skips the unsubscribe.
     */
    @Override
    public boolean release() {
        super.release();

        if (eventListener != null) {
            EventScheduler.removeListener(eventListener, this);
            eventListener = null;
        }
        if (loader != null) {
            loader.release();
            loader = AdHandler.EMPTY;
        }
        if (adListener != null) {
            adListener = AdListener2.NONE;
        }
        Logger.debug("BSCADDTCH", "release EventScheduler listener size = " + EventScheduler.listenerCount());
        return true;
    }

    /**
     * Every event reaches onEvent. An error event arriving while the load state is not IDLE first
     * cancels that state and may invalidate the config in SdkEnvironment. An exception from
     * onEvent is reported under code 6, and the event then counts as not handled.
     */
    @Override
    public final boolean handleEvent(String t, AdResponse response, Object str, Event event) {
        if ("error".equals(t)) {
            AdConfig config = response.getClientRequest();
            LoadState state = config.getLoadState();
            if (state != LoadState.IDLE) {
                state.cancel();
                Logger.debug("BSCADDTCH", "onHandleAction retry fail");
                AdError2 error = (AdError2) str;
                int err = error.getCode();
                int errSub = error.getSubCode();
                String errMsg = error.getMessage();
                // Example: code 100 with sub-code 5004 or 102006 qualifies, as does code 100 with
                // any sub-code when the message contains "102006"; code 101 never qualifies.
                boolean failedTooLong = err == 100 && (errSub == 5004 || errSub == 102006 || (!TextUtils.isEmpty(errMsg) && errMsg.contains("102006")));
                if (failedTooLong) {
                    ServiceLocator.get(SdkEnvironment.class).invalidate(config);
                }
            }
        }
        boolean handled;
        try {
            handled = onEvent(t, response, str);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionReporter.handleException(6, e);
            handled = false;
        }
        return handled;
    }


    /**
     * Event type to subscribe to, or null to skip subscribing.
     */
    public abstract EventType getEventType();

    /**
     * Starts the actual load with the prepared handler; an AdSdkException thrown here is reported
     * to the listener by the caller.
     */
    @MainThread
    public abstract void doLoad(AdHandler handler, AdResponse response, AdListener2 listener) throws AdSdkException;

    /**
     * Receives every event passed to handleEvent; the returned flag becomes handleEvent's result
     * unless this throws.
     */
    public abstract boolean onEvent(String action, AdResponse response, Object result);

    /**
     * Called from FailureNotifier with the error and the listener that was passed to reportError.
     */
    public abstract void deliverError(AdError2 error, AdListener2 listener);

    /**
     * Returns listener cast to T, or placeholder when listener is null or AdListener2.NONE, as
     * after release. A null placeholder throws even when listener is set. The cast is unchecked,
     * so a mismatched T fails only where the result is used.
     */
    public static <T> T pickListener(AdListener2 listener, AdListener2 placeholder) throws AdSdkException {
        if (placeholder == null) {
            throw new AdSdkException("getAdListener default value is null");
        }
        if (listener == null) {
            return (T) placeholder;
        }
        if (listener == AdListener2.NONE) {
            return (T) placeholder;
        }
        return (T) listener;
    }
}
