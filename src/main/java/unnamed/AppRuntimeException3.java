/*
 * An unchecked exception that carries a message and, if given, the cause behind it.
 */
package unnamed;

public final class AppRuntimeException3 extends RuntimeException {
    public AppRuntimeException3(String message) {
        super(message);
    }

    public AppRuntimeException3(String message, Throwable cause) {
        super(message, cause);
    }
}
