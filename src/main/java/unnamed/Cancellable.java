/*
 * Declares cancellation with and without an interrupt-if-running flag, each returning a boolean.
 */
package unnamed;

public interface Cancellable {
    boolean cancel();

    boolean cancel(boolean mayInterruptIfRunning);
}
