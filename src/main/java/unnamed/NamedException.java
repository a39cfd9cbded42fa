/*
 * An application exception that carries only a message, passed on to AppRuntimeException.
 */
package unnamed;

public final class NamedException extends AppRuntimeException {
    public NamedException(String message) {
        super(message);
    }
}
