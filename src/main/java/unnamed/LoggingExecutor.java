package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Executor implementation that executes any wrapped task on a provided delegate Executor,
 * ensuring proper logging and error handling mechanism.
 */
public final class LoggingExecutor implements Executor {

    public final Executor delegate;

    /**
     * Wraps a task so an Exception it throws is logged instead of reaching the delegate's thread;
     * Errors still propagate.
     */
    public static final class LoggingRunnable implements Runnable {

        public final Runnable task;

        public LoggingRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public final void run() {
            try {
                task.run();
            } catch (Exception e) {
                Logger.log(e, "Executor", "Background execution failure.");
            }
        }
    }

    public LoggingExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    /**
     * Every command is wrapped before being handed to the delegate.
     */
    @Override
    public final void execute(Runnable command) {
        delegate.execute(new LoggingRunnable(command));
    }
}
