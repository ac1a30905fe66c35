/*
 * Ignores both ad events and close notices, for callers that must pass an AdCallback but need no
 * response.
 */
package ad.core;

public class NoOpAdCallback implements AdCallback {
    @Override
    public void onAdEvent(AdError2 error2) {

    }

    @Override
    public void onClose() {

    }
}
