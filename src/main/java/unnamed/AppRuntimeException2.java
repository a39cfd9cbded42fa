/*
 * Unchecked exception carrying either a message or a wrapped cause throwable.
 */
package unnamed;

public final class AppRuntimeException2 extends RuntimeException {
    public AppRuntimeException2(String message) {
        super(message);
    }

    public AppRuntimeException2(Throwable th) {
        super(th);
    }
}
