package unnamed;

public final class DefaultDispatcher extends SchedulerDispatcher {
    /**
     * Shared instance built from the scheduler defaults; close() refuses to shut it down.
     */
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher(SchedulerDefaults.corePoolSize, SchedulerDefaults.maxPoolSize, SchedulerDefaults.idleWorkerKeepAliveNs, SchedulerDefaults.schedulerName);

    public DefaultDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        super(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        // The requested parallelism is always taken as 1
        Constants2.checkParallelism(1);
        // When the core pool size is 1 or less, this dispatcher is returned itself instead of a
        // limited view.
        return 1 >= SchedulerDefaults.corePoolSize ? this : super.limitedParallelism(1);
    }

    @Override
    public final void close() {
        // Closing always fails, whatever state the dispatcher is in.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
