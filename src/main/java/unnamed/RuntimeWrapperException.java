/*
 * Unchecked exception that can be built from a message, a message with a cause, or a cause alone.
 */
package unnamed;

public class RuntimeWrapperException extends RuntimeException {
    public RuntimeWrapperException(String message) {
        super(message);
    }

    public RuntimeWrapperException(String message, Throwable cause) {
        super(message, cause);
    }

    public RuntimeWrapperException(Throwable th) {
        super(th);
    }
}
