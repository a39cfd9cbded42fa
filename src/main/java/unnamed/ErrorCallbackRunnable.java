/*
 * Defers reporting an exception: when run, it hands the stored error to the callback with a null
 * second argument.
 */
package unnamed;

public final class ErrorCallbackRunnable implements Runnable {
    public final ActionHandler3 callback;
    public final Exception error;

    public ErrorCallbackRunnable(final ActionHandler3 mcommerceErrorCallback, final Exception error) {
        this.callback = mcommerceErrorCallback;
        this.error = error;
    }

    @Override
    public final void run() {
        this.callback.onComplete(this.error, null);
    }
}
