/*
 * Router step run around the splash flow that asks a host for a pending action and routes to one
 * of two host callbacks. onEnter must run before onReady: it copies the host's pending action into
 * this object, and onReady then either hands that action back to the host or tells the host there
 * is none.
 */
package unnamed;

/**
 * Observes a pending action available on the [PendingActionHost] and notifies the [PendingActionHost]
 * to choose from: [onNoPendingAction] or [handlePendingAction]
 */
public final class PendingActionObserver extends BaseRouterFragment<SplashNavigator4> {
    public final PendingActionHost host;
    /**
     * Null until onEnter runs, and null afterwards if the host had no pending action.
     */
    public SizedValue pendingAction;

    @Override
    public final void onReady() {
        // Works on the value captured at onEnter, not on a fresh read from the host, so a change
        // on the host in between is not seen here.
        SizedValue action = this.pendingAction;
        PendingActionHost host = this.host;
        UnitValue handled;
        if (action != null) {
            host.handlePendingAction(action);
            handled = UnitValue.INSTANCE;
        } else {
            handled = null;
        }
        // handled is null only when no action was captured, so exactly one of the two host
        // callbacks runs per call.
        if (handled == null) {
            host.onNoPendingAction();
        }
    }

    @Override
    public final void onEnter() {
        this.pendingAction = this.host.getPendingAction();
    }

    /**
     * The router and dispatcher go to the base router fragment; the host is the only thing this
     * class itself calls.
     */
    public PendingActionObserver(PendingActionHost host, SplashNavigator4 router, SelectBuilder dispatcher) {
        super(router, dispatcher);
        this.host = host;
    }
}
