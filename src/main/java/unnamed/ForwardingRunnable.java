/*
 * Runnable wrapper that forwards both run and toString to the wrapped runnable, so it prints as
 * its delegate.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable {

    public final Runnable delegate;

    public ForwardingRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        this.delegate.run();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
