/*
 * Adds click and exposure notifications to the AdEventListener contract.
 */
package ad.core;

public interface AdInteractionListener extends AdEventListener {
    void onADClicked();

    void onADExposed();
}
