/*
 * Checked exception carrying only a message, with no cause.
 */
package unnamed;

public final class ValidationException2 extends Exception {
    public ValidationException2(String message) {
        super(message);
    }
}
