/*
 * Final checked exception that only wraps a message together with its underlying cause.
 */
package unnamed;

public final class DataException
extends Exception {
    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
