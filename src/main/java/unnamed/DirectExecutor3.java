/*
 * Runs each task at once on the caller's thread, and the shared INSTANCE holds no state.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor3 implements Executor {
    public static final DirectExecutor3 INSTANCE = new DirectExecutor3();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
