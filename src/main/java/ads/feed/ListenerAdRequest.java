/*
 * Concrete request that reports to an SdkAdListener. The static request method builds one and
 * starts it. Loading runs inline on the dispatch path instead of through PrepareTask, and each
 * scheduler event is mapped onto the matching listener callback.
 */
package ads.feed;

import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.rt.event.EventType;

import ad.core.AdConfig;
import ad.core.AdError2;
import ad.core.AdListener2;
import ad.session.AdResponse;
import ads.listener.SdkAdListener;
import ads.loader.AdHandler;
import ads.service.AdEventFactoryHolder;

public class ListenerAdRequest extends BaseAdRequest {

    /**
     * Set in doLoad; holds SdkAdListener.DEFAULT when no usable listener was given.
     */
    public SdkAdListener listener;

    public static boolean request(AdConfig context, AdListener2 listener) {
        ListenerAdRequest ctx = new ListenerAdRequest(context);
        return ctx.startRequest(listener);
    }

    public ListenerAdRequest(AdConfig ctx) {
        super(ctx);
    }


    @Override
    public final boolean dispatchAsync() {

        return false;
    }

  
    @Override
    public final EventType getEventType() {
        return AdEventFactoryHolder.EVENT_TYPE;
    }

    @Override
    public final void doLoad(AdHandler loader, AdResponse response, AdListener2 listener) throws AdSdkException {
       this.listener = pickListener(listener, SdkAdListener.DEFAULT);
        loader.handle(response, listener);
    }

  
    @Override
    public final void deliverError(AdError2 error, AdListener2 adListener) {
        if (adListener != null) {
            // A non-null listener must be an SdkAdListener for this cast; a null listener means
            // the error is dropped.
            SdkAdListener listener = (SdkAdListener)adListener;
            listener.onError(error);
        }
    }

    /**
     * Actions other than the five listed are ignored, and every action returns true, so
     * handleEvent reports the event as handled unless a callback throws.
     */
    @Override
    public final boolean onEvent(String t, AdResponse response, Object result) {
        if("error".equals(t)){
            listener.onError((AdError2) result);
        }
        else if("click".equals(t)){
            listener.onAdClicked();
        }
        else if("dismiss".equals(t)){
            listener.onAdDismissed();
        }
        else if("exposure".equals(t)){
            listener.onAdExposure();
        }
        else if("show".equals(t)){
            listener.onAdShow();
        }
        return true;
    }
}
