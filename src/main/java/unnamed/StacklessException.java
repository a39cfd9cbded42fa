package unnamed;

public abstract class StacklessException extends Exception {
    /**
     * True when the surefire test class path system property is set.
     */
    public static final boolean isSurefireTest = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // No stack trace is captured for these exceptions.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Returning null skips capturing the stack, which makes creating these exceptions cheaper.
        return null;
    }
}
