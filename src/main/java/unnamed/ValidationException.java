/*
 * Checked exception carrying a message. The second constructor ignores its int and skips the null
 * check.
 */
package unnamed;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
        Preconditions3.checkNotNullParameter(message, "message");
    }

    public ValidationException(String message, int variant) {
        super(message);
    }
}
