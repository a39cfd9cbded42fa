/*
 * Unchecked exception with a message and, optionally, the throwable that caused it.
 */
package unnamed;

public class WrapperException extends RuntimeException {

    public WrapperException(String message) {
        super(message);
    }

    public WrapperException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
