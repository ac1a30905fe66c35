/*
 * Decorates an AdInteractionListener so a subclass can run a hook just before each click or
 * exposure reaches the delegate, while ad events pass straight through with no hook.
 */
package ad.core;

public abstract class ForwardingAdListener implements AdInteractionListener {
    public AdInteractionListener delegate;
    public abstract void beforeExpose();
    public abstract void beforeClick();

    /**
     * delegate must not be null, because each callback dereferences it without a check.
     */
    public ForwardingAdListener(AdInteractionListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onADClicked() {
        // The hook runs first, so its work is finished before the delegate sees the click;
        // onADExposed keeps the same order.
        beforeClick();
        delegate.onADClicked();
    }

    @Override
    public void onADExposed() {
        beforeExpose();
        delegate.onADExposed();
    }

    @Override
    public void onAdEvent(AdError2 error2) {
        delegate.onAdEvent(error2);
    }
}
