package unnamed;

/**
 * Unchecked exception that carries either a message or a cause.
 */
public final class ShellRuntimeException extends RuntimeException {
    public ShellRuntimeException(String str) {
        super(str);
    }

    public ShellRuntimeException(Throwable th) {
        super(th);
    }
}
