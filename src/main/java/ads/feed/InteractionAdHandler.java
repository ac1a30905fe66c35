/*
 * Routes interaction-ad events from the loader to an AdEventListener. doLoad stores the picked
 * listener, then onEvent maps each event name to one callback on it, reading data only for errors.
 */
package ads.feed;

import ad.core.AdConfig;
import ad.core.AdError2;
import ad.core.AdListener2;
import ad.session.AdResponse;
import ads.loader.AdHandler;
import app.ad.listener.AdEventListener;
import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.rt.event.EventFilter;

public class InteractionAdHandler extends BaseAdRequest
{

    public AdEventListener clientListener;

    @Override
    public final EventFilter getEventType()
    {
        // Eight events pass this filter, but "request" has no branch in onEvent, so it reaches no
        // callback.
        return EventFilter.create().add("request").add("click")
                .add("error").add("show")
                .add("exposure").add("dismiss")
                .add("video_play").add("video_completed");
    }


    @Override
    public final void deliverError(AdError2 err, AdListener2 clientListener)
    {
        // A null listener makes the error silent.
        if (clientListener != null)
        {
            ((AdEventListener) clientListener).onAdError(err);
        }
    }

    @Override
    public final void doLoad(AdHandler adHandler, AdResponse response, AdListener2 clientListener)
            throws AdSdkException
    {
        // The field used by onEvent gets the picked listener, while adHandler.load receives the
        // argument as given.
        this.clientListener = (AdEventListener) pickListener(clientListener, AdEventListener.EMPTY);
        adHandler.load(response, clientListener);
    }

    @Override
    public final boolean onEvent(String event, AdResponse response, Object data)
    {
        if ("error".equals(event))
        {
            clientListener.onAdError((AdError2) data);
        } else if ("click".equals(event))
        {
            clientListener.onAdClicked();
        } else if ("dismiss".equals(event))
        {
            clientListener.onAdDismissed();
        } else if ("exposure".equals(event))
        {
            clientListener.onAdExposure();
        } else if ("show".equals(event))
        {
            clientListener.onAdShow();
        } else if ("video_completed".equals(event))
        {
            clientListener.onVideoCompleted();
        } else if ("video_play".equals(event))
        {
            clientListener.onVideoPlay();
        }
        // False for every event, handled or not, whereas the native, video and feed handlers
        // return true.
        return false;
    }

    @Override
    public final boolean dispatchAsync()
    {
        return false;
    }

    public InteractionAdHandler(AdConfig config)
    {
        super(config);
    }

    /**
     * Each call builds a new handler, so listener state is not shared between requests.
     */
    public static boolean requestAd(AdConfig request, AdListener2 callback)
    {
        return new InteractionAdHandler(request).startRequest(callback);
    }
}
