/*
 * Checked exception built from either a message or a wrapped cause.
 */
package unnamed;

public final class DataException2 extends Exception {

    public DataException2(String message) {
        super(message);
    }

    public DataException2(Throwable cause) {
        super(cause);
    }
}
