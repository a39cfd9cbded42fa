/*
 * Callback that receives the thread and the throwable of an uncaught exception.
 */
package unnamed;

public interface ThreadExceptionHandler {
    void onUncaughtException(Thread thread, Throwable throwable);
}
