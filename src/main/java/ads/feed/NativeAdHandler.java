/*
 * Routes native-ad events to a NativeAdListener without caching. doLoad keeps the picked listener,
 * and onEvent casts the event data to the type each callback takes: an AdError2 for errors, a
 * NativeAdEvent for click, dismiss and exposure, and a raw List for loaded.
 */
package ads.feed;

import ad.core.AdConfig;
import ad.core.AdError2;
import ad.core.AdListener2;
import ad.session.AdResponse;
import ads.loader.AdHandler;
import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.rt.event.EventFilter;
import event.AdEventFactoryHolder;
import nativead.NativeAdEvent;
import nativead.NativeAdListener;

import java.util.List;

public class NativeAdHandler extends BaseAdRequest
{

    public NativeAdListener clientListener;

    @Override
    public final void deliverError(AdError2 err, AdListener2 clientListener)
    {
        if (clientListener != null)
        {
            ((NativeAdListener) clientListener).onAdError(err);
        }
    }

    @Override
    public final void doLoad(AdHandler adHandler, AdResponse response, AdListener2 clientListener)
            throws AdSdkException
    {
        // Stored for onEvent; the loader itself receives the original argument.
        this.clientListener = (NativeAdListener) pickListener(clientListener, NativeAdListener.EMPTY);

        adHandler.load(response, clientListener);
    }

    @Override
    public final boolean onEvent(String event, AdResponse response, Object data)
    {
        // Events without a branch are ignored but still return true. A payload of the wrong type
        // throws ClassCastException at its cast.
        if ("error".equals(event))
        {
            clientListener.onAdError((AdError2) data);
        } else if ("click".equals(event))
        {
            clientListener.onAdClicked((NativeAdEvent) data);
        } else if ("dismiss".equals(event))
        {
            clientListener.onAdDismissed((NativeAdEvent) data);
        } else if ("exposure".equals(event))
        {
            clientListener.onAdExposure((NativeAdEvent) data);
        } else if ("loaded".equals(event))
        {
            clientListener.onAdLoaded((List) data);
        }
        return true;
    }

    @Override
    public final boolean dispatchAsync()
    {
        return false;
    }

    @Override
    public final EventFilter getEventType()
    {
        // Same native event set as FeedCacheHandler.
        return AdEventFactoryHolder.INSTANCE.combine(AdEventFactoryHolder.NATIVE_EVENTS);
    }

    public NativeAdHandler(AdConfig config)
    {
        super(config);
    }

    /**
     * Each call builds a new handler with its own listener field.
     */
    public static boolean requestAd(AdConfig request, AdListener2 callback)
    {
        return new NativeAdHandler(request).startRequest(callback);
    }
}
