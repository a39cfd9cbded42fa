/*
 * Unchecked exception built from either a message or a wrapped cause.
 */
package unnamed;

public final class ShellRuntimeException extends RuntimeException {
    public ShellRuntimeException(String message) {
        super(message);
    }

    public ShellRuntimeException(Throwable cause) {
        super(cause);
    }
}
