package unnamed;

/**
 * Takes one log line: its tag, its Android priority, the throwable if any and the message, which is
 * only built when the line is written.
 */
public interface LogHandler {
    void log(String tag, int priority, Throwable exception, ResultSupplier message);
}
