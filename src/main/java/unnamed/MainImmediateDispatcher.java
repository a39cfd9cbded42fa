/*
 * Singleton dispatcher that hands every block to the default dispatcher's scheduler with the
 * shared task context, ignoring the context argument. F0 and G0 differ only in the boolean passed
 * to schedule: false for F0, true for G0. P0 only narrows parallelism below the configured
 * maximum.
 */
package unnamed;

public final class MainImmediateDispatcher extends sH {
    public static final MainImmediateDispatcher INSTANCE = new MainImmediateDispatcher();

    @Override
    public final void F0(Context2 context, Runnable block) {
        SchedulerDispatcher dispatcher = DefaultDispatcher.DEFAULT;
        IntWrapper taskContext = SchedulerConfig.taskContext;
        dispatcher.scheduler.schedule(block, taskContext, false);
    }

    @Override
    public final void G0(Context2 context, Runnable block) {
        SchedulerDispatcher dispatcher = DefaultDispatcher.DEFAULT;
        IntWrapper taskContext = SchedulerConfig.taskContext;
        dispatcher.scheduler.schedule(block, taskContext, true);
    }

    @Override
    public final sH P0(int parallelism) {
        Constants2.requirePositive(parallelism);
        // A request for at least maxParallelism returns this same instance. A smaller positive
        // value is delegated to the base implementation, and zero or a negative value fails the
        // preceding check.
        return parallelism >= SchedulerConfig.maxParallelism ? this : super.P0(parallelism);
    }

}
