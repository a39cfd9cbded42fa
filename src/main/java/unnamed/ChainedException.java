/*
 * Exception that passes its message and cause unchanged to IoFailureException.
 */
package unnamed;

public final class ChainedException extends IoFailureException {
    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
