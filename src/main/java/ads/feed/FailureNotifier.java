/*
 * Posted by BaseAdRequest.reportError to deliver one failure: it logs the error as an "error"
 * entry against an empty response built from the config, then hands the error and listener to the
 * request's deliverError.
 */
package ads.feed;

import ad.core.AdConfig;
import ad.core.AdError2;
import ad.core.AdListener2;
import ad.session.AdResponse;
import ads.tracking.AdLogBuilder;

public final class FailureNotifier implements Runnable {

    public AdError2 error;
    public AdConfig context;
    public AdListener2 listener;
    public BaseAdRequest request;

    public FailureNotifier(BaseAdRequest request, AdError2 error, AdConfig context, AdListener2 listener) {
        this.request = request;
        this.error = error;
        this.context = context;
        this.listener = listener;

    }

    @Override
    public final void run() {
        AdLogBuilder.startLogResponse(error, "error", AdResponse.createEmpty(context)).send();
        request.deliverError(error, listener);
    }
}
