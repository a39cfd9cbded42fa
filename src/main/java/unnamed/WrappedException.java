/*
 * Checked exception whose only constructor wraps another throwable as cause.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
