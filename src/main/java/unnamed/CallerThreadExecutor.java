/*
 * Runs each command at once, synchronously, on the thread that calls execute; INSTANCE is one
 * shared executor.
 */
package unnamed;

import java.util.concurrent.Executor;

final class CallerThreadExecutor implements Executor {
    public static final CallerThreadExecutor INSTANCE = new CallerThreadExecutor();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
