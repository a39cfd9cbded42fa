/*
 * Checked exception that pairs a message with its underlying cause.
 */
package unnamed;

public final class WrappedException4 extends Exception {

    public WrappedException4(String message, Throwable cause) {
        super(message, cause);
    }

}
