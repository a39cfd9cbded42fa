/*
 * A Throwable carrying only a message, whose fillInStackTrace skips recording the stack, so its
 * stack trace stays empty.
 */
package unnamed;

public final class NoStackTraceException extends Throwable {
    public NoStackTraceException(String str) {
        super(str);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
