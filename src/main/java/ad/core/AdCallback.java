/*
 * Contract for receiving ad events that carry an AdError2 and a close notice, with a shared EMPTY
 * instance for callers that need a callback but have none of their own.
 */
package ad.core;

public interface AdCallback {

    void onAdEvent(AdError2 error2);

    void onClose();

    AdCallback EMPTY = new DefaultAdCallback();
}
