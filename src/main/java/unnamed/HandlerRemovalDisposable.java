/*
 * Disposing passes the stored Runnable to removeCallbacks on the dispatcher's c field.
 */
package unnamed;

public final class HandlerRemovalDisposable implements vQ {
    public final yl0 dispatcher;
    public final Runnable callback;

    public HandlerRemovalDisposable(yl0 dispatcher, Runnable runnable) {
        this.dispatcher = dispatcher;
        this.callback = runnable;
    }

    @Override
    public final void dispose() {
        this.dispatcher.c.removeCallbacks(this.callback);
    }
}
