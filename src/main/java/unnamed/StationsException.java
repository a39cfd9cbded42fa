/*
 * Unchecked exception with a message and an optional cause, so callers need not declare it.
 */
package unnamed;

public final class StationsException extends RuntimeException {
    public StationsException(String message) {
        super(message);
    }

    public StationsException(String message, Throwable cause) {
        super(message, cause);
    }
}
