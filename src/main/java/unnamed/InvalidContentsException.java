/*
 * Checked exception that carries only a message about rejected contents.
 */
package unnamed;

public final class InvalidContentsException extends Exception {
    public InvalidContentsException(String message) {
        super(message);
    }
}
