/*
 * Runnable that installs a ValueProvider into a DeferredProvider exactly once, then hands the
 * value to the pending handler.
 */
package unnamed;

public final class ProvideRunnable implements Runnable {
    public final DeferredProvider holder;
    public final ValueProvider value;

    public ProvideRunnable(DeferredProvider provider, ValueProvider valueProvider) {
        this.holder = provider;
        this.value = valueProvider;
    }

    @Override
    public final void run() {
        DeferredProvider provider = this.holder;
        ValueProvider valueProvider = this.value;
        // Calling it again throws IllegalStateException, because the delegate no longer equals the
        // EMPTY sentinel.
        if (provider.delegate == DeferredProvider.EMPTY) {
            DeferredSource.Handler handler;
            // The handler is cleared and the delegate is set together under the provider's lock.
            synchronized (provider) {
                handler = provider.handler;
                provider.handler = null;
                provider.delegate = valueProvider;
            }
            // The handler is notified after the lock is released.
            handler.onAvailable(valueProvider);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }
}
