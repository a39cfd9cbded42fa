/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class DataLoadException extends Exception {
    public DataLoadException(String message) {
        super(message);
    }
}
