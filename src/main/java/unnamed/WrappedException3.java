package unnamed;

/**
 * Checked exception that wraps a cause.
 */
public class WrappedException3 extends Exception {
    public WrappedException3(Throwable th) {
        super(th);
    }
}
