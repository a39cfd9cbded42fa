/*
 * IO failure exception built from a message and an underlying cause.
 */
package unnamed;

public final class ContextualException extends IoFailureException {
    public ContextualException(String message, Throwable cause) {
        super(message, cause);
    }
}
