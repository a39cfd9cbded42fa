/*
 * Runtime exception that keeps its message and cause in its own fields. Because the superclass
 * constructor receives neither, only the overridden getMessage and getCause return them.
 */
package unnamed;

/**
 * A runtime exception carrying its own message and cause.
 */
public final class WrappedException5 extends RuntimeException {
    public final String message;
    public final Throwable cause;

    public WrappedException5(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
