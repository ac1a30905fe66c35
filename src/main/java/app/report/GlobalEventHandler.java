/*
 * Reports each global event as a log entry named by the event's first argument and its action, and
 * always claims the event as handled.
 */
package app.report;

import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventPriority;

import adlog.AdLogBuilder;
import logging.Logger;

public final class GlobalEventHandler implements com.ellaza.ads.base.rt.event.EventHandler {
    public static GlobalEventHandler INSTANCE = new GlobalEventHandler();

    public static void warmUp() {
    }

    public static GlobalEventHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public int getPriority() {
        // Priority is 1000 lowered by EventPriority.offset(); an offset of 10 gives 990.
        return 1000 - EventPriority.offset();
    }

    @Override
    public boolean handle(Event event) {
        String action = event.getAction();
        // arg1 must be a String, or the cast throws.
        String eventName = (String) event.getArg1();
        Logger.debug("GlobalEventReporter", "handle global eventAction = " + action + " , message = " + eventName);
        AdLogBuilder.forGlobal(eventName, action).report();
        return true;
    }
}
