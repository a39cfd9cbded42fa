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
        // The requested parallelism is validated first
        Constants2.checkParallelism(i);
        // When the requested parallelism reaches the core pool size, this dispatcher is returned itself instead of a
        // limited view.
        return i >= SchedulerDefaults.corePoolSize ? this : super.limitedParallelism(i);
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
