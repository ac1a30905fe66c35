/*
 * Filters touch and accessibility events against the current ad response and logs any result the
 * filter does not mark IGNORED as an "input_event" message. Both handlers do nothing unless a
 * filter other than EventFilter.NONE is set and the policy carries an ad response. Motion handling
 * looks only at action 0 (ACTION_DOWN). It stores an outcome in blocked, which isBlocked exposes,
 * and a down point inside policy.bounds clears it again.
 */
package input;

import android.os.Build;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import java.util.Objects;

import ad.session.AdResponse;
import com.ellaza.ads.base.cache.FileCache;
import com.ellaza.ads.v.policy.AdPolicy;
import logging.AdLogBuilder;

public class InputEventTracker
{
    /**
     * Shared instance, created once when the class loads.
     */
    public static final InputEventTracker DEFAULT              = new DefaultInputEventTracker();
    /**
     * Handlers compare these fields by identity with EventFilter.NONE, so leaving or resetting a
     * filter to NONE switches that event kind off.
     */
    public         EventFilter<MotionEvent>           motionFilter        = EventFilter.NONE;
    public         EventFilter<AccessibilityEvent> accessibilityFilter = EventFilter.NONE;
    /**
     * Written only by onMotionEvent for a down event the filter reports on; it keeps its last
     * value otherwise.
     */
    public         boolean                      blocked = false;

    public final InputEventTracker setAccessibilityFilter(final EventFilter<AccessibilityInput> filter) {
        // Passing null resets the filter to NONE instead of storing null. The setter returns this,
        // so calls can be chained.
        this.accessibilityFilter = filter == null ? EventFilter.NONE : (EventFilter)filter;
        return this;
    }

    public final InputEventTracker setMotionFilter(final EventFilter<MotionEvent> filter) {
        this.motionFilter = (filter == null) ? EventFilter.NONE : filter;
        return this;
    }

    /**
     * Returns true in every case; reporting is only a side effect.
     */
    public boolean onAccessibilityEvent(final AdPolicy policy, final AccessibilityEvent event) {
        if (EventFilter.NONE != this.accessibilityFilter && policy != null) {
            final AdResponse response = policy.adResponse;
            if (response != null) {
                final FilterResult result = this.accessibilityFilter.evaluate(response, event);
                if (result != FilterResult.IGNORED) {
                    String message;
                    // A null event still gets logged, but with just the result label and no "AE
                    // (...)" wrapper.
                    if (event != null) {
                        message = "AE (" + result.label + ")";
                    } else {
                        message = result.label;
                    }

                    // The message is sent only while FileCache.isUnset reports the "ie_can_report"
                    // key as unset.
                    if (FileCache.isUnset("ie_can_report")) {
                        AdLogBuilder.forMessage(message, "input_event").send();
                    }
                }
            }
        }
        return true;
    }

    public boolean onMotionEvent(final AdPolicy policy, final MotionEvent event) {
        // The event must not be null, because getAction is called before any other check.
        if (EventFilter.NONE != this.motionFilter && event.getAction() == 0 && policy != null) {
            final AdResponse response = policy.adResponse;
            if (response != null) {
                final FilterResult result = motionFilter.evaluate(response, event);
                if (result != FilterResult.IGNORED) {
                    // The log result is taken first, then overridden to false when the touch lies
                    // inside policy.bounds. The cast truncates coordinates, so x=10.7 is tested as
                    // 10.
                    this.blocked = buildMotionLog(result, event);
                    if (policy.bounds.contains((int)event.getX(), (int)event.getY())) {
                        this.blocked = false;
                    }
                }
            }
        }
        // Returns false in every case, whatever the filter decided.
        return false;
    }

    /**
     * Builds one log line per event, appending most fields only when they differ from a default.
     * It returns true unless FileCache.isUnset("abort_me") is true.
     */
    public static boolean buildMotionLog(final FilterResult result, final MotionEvent event) {
        String append;
        if (event != null) {
            final StringBuilder message = new StringBuilder();
            message.append("ME (" + result.label + ")");
            if (Build.VERSION.SDK_INT >= 23) {
                // getActionButton exists only from API 23, and a value of 0 is left out.
                appendIfChanged(0, message, ", abtn=", event.getActionButton());
            }
            final int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; ++i) {
                // A pointer id is printed only when it differs from its index. Ids 0 and 1 at
                // indices 0 and 1 print nothing.
                appendIfChanged(i, message, ",id[" + i + "]=", event.getPointerId(i));
                final float x = event.getX(i);
                final float y = event.getY(i);

                // A pointer at exactly (0,0) gets no coordinates in the message.
                if (x != 0.0f || y != 0.0f) {
                    message
                            .append(",x[")
                            .append(i)
                            .append("]=")
                            .append(x)
                            .append(",y[")
                            .append(i)
                            .append("]=")
                            .append(y);
                }
                event.getToolType(0);
                // Tool type is appended for every pointer, with no default check.
                message
                        .append(",tt=")
                        .append(event
                                .getToolType(i))
                ;
            }
            // Flags are compared as hex strings against "0", so zero flags are left out. Flags 0x2
            // append ",fgs=0x2".
            appendIfChanged("0", message, ",fgs=0x", Integer.toHexString(event.getFlags()));
            appendIfChanged("0", message, ",eFgs=0x", Integer.toHexString(event.getEdgeFlags()));
            // Pointer count is printed only when it is not 1.
            appendIfChanged(1, message, ",pc=", pointerCount);
            appendIfChanged(0, message, ",hs=", event.getHistorySize());
            // Event time, down time, device id and source are always appended.
            append = message
                    .append(", et=").append(event.getEventTime())
                    .append(", dt=").append(event   .getDownTime())
                    .append(", di=").append(event  .getDeviceId())
                    .append(", src=0x").append(Integer.toHexString(event.getSource()))
                    .append(" }").toString();
        } else {
            // A null event logs only the result label.
            append = result.label;
        }
        if (FileCache.isUnset("ie_can_report")) {
            AdLogBuilder.forMessage(append, "input_event").send();
        }
        // The return value is the negation of FileCache.isUnset("abort_me"). Reporting above does
        // not affect it.
        return !FileCache.isUnset("abort_me");
    }

    /**
     * Objects.equals treats two nulls as equal and compares boxed values, so an int 0 matched
     * against prev 0 appends nothing.
     */
    public static <T> void appendIfChanged(final T prev, final StringBuilder message, String key, final T value) {
        if (Objects.equals(prev, value)) {
            return;
        }
        message
                .append(key)
                .append(value)
        ;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }
}
