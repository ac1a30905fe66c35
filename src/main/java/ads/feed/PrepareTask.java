/*
 * Posted by dispatchResponse when dispatchAsync is true. It runs prepareAndLoad for the captured
 * request, handler, response and listener, and turns an AdSdkException into an error reported
 * through the request with the exception's code and message.
 */
package ads.feed;

import com.ellaza.ads.base.e.AdSdkException;

import ad.core.AdError2;
import ad.core.AdListener2;
import ad.session.AdResponse;
import ads.loader.AdHandler;

public final class PrepareTask implements Runnable {
    public BaseAdRequest request;
    public AdHandler loader;
    public AdResponse response;
    public AdListener2 listener;

    public PrepareTask(BaseAdRequest request, AdHandler loader, AdResponse response, AdListener2 listener) {
        this.request = request;
        this.loader = loader;
        this.response = response;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            BaseAdRequest.runPrepare(request, loader, response, listener);
        } catch (AdSdkException e) {
            request.reportError(
                    response.getClientRequest(),
                    new AdError2(e.getCode(), e.getMessage()), listener);

        }
    }
}
