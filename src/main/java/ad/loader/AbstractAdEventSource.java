/*
 * Gives every subclass the shared event factory from AdEventFactoryHolder; the method is final, so
 * subclasses cannot replace it.
 */
package ad.loader;

import com.ellaza.ads.base.rt.event.EventFactory;

import adevent.AdEventFactoryHolder;

public abstract class AbstractAdEventSource extends AdEventSource {

    @Override
    public final EventFactory getEventFactory() {
        return AdEventFactoryHolder.factory;
    }
}
