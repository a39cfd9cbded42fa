/*
 * Runnable that sets ValueHolder's value to null, twice in a row.
 */
package unnamed;

public final class RepeatedCallRunnable implements Runnable {
    @Override
    public final void run() {
        ValueHolder.setValue(null);
        ValueHolder.setValue(null);
    }
}
