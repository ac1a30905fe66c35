/*
 * Turns ad request events into ad log reports at priority 1000, skipping tick events and events
 * flagged by a Boolean true. Errors are logged as error reports and everything else as action
 * reports, both carrying the event's JSON appender.
 */
package app.report;

import com.ellaza.ads.base.rt.event.Event;

import org.json.JSONObject;

import ads.loader.AdRequestListener;
import ad.core.AdConfig;
import ad.core.AdError2;
import ad.session.AdResponse;
import adlog.AdLogBuilder;

public final class AdEventReporter extends AdRequestListener {

    public AdEventReporter(AdConfig param) {
        super(param);
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final boolean release() {
        adRequest = null;
        return true;
    }

    @Override
    public final boolean handleEvent(String eventAction, AdResponse param, Object obj1, Event param2) {
        // A Boolean true in obj1 marks the event as not to be reported; returning false means it
        // was not handled.
        if (obj1 instanceof Boolean && ((Boolean) obj1))
            return false;
        if ("ad_tick".equals(eventAction)) {
            return false;
        }
        JSONObject json = param2.getJSONAppender();
        if (obj1 instanceof AdError2) {
            AdLogBuilder.forError((AdError2) obj1, eventAction, param)
                    .withAppender(json)
                    .report();
        } else {
            AdLogBuilder.forAction(eventAction, param)
                    .withAppender(json)
                    .report();
        }
        return true;
    }
}
