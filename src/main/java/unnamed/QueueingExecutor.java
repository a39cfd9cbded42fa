/*
 * Coroutine dispatcher base that keeps its own FIFO of queued tasks and a weighted use count.
 * Callers run tasks one at a time on their own thread through processNextTask, and the subclass's
 * shutdown hook runs once the count falls to zero or below after a light use was recorded.
 */
package unnamed;

public abstract class QueueingExecutor extends CoroutineDispatcherBase {
    public static final int DEFAULT_VALUE;
    // Weighted use count: flagged uses add 1 << 32, others add 1.
    public long count;
    public boolean shutdownRequested;
    public TaskDeque<QueuedTask<?>> queue;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final CoroutineDispatcherBase limitedParallelism(int parallelism) {
        // Whatever parallelism is requested, only 1 is checked and this dispatcher itself is
        // returned.
        Constants2.checkParallelism(1);
        return this;
    }

    public final void decrementCount(boolean heavy) {
        this.count -= heavy ? 4294967296L : 1L;
        if (this.count > 0) {
            return;
        }
        // Reaching zero or below triggers shutdown only if a light increment has set the flag;
        // heavy increments never set it.
        if (this.shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueue(QueuedTask<?> task) {
        TaskDeque taskQueue = this.queue;
        if (taskQueue == null) {
            taskQueue = new TaskDeque<>();
            this.queue = taskQueue;
        }
        taskQueue.addLast(task);
    }

    public final void incrementCount(boolean heavy) {
        this.count += heavy ? 4294967296L : 1L;
        if (heavy) {
            return;
        }
        this.shutdownRequested = true;
    }

    /**
     * True once any heavy use is counted: one heavy and three light uses give 4294967299, which
     * passes, while three light uses alone give 3.
     */
    public final boolean hasHighCount() {
        return this.count >= 4294967296L;
    }

    public long getNextProcessingTime() {
        if (!processNextTask()) {
            // 0 means a task just ran; Long.MAX_VALUE means the queue was missing or empty.
            return Long.MAX_VALUE;
        }
        return 0L;
    }

    public final boolean processNextTask() {
        QueuedTask task;
        TaskDeque taskQueue = this.queue;
        if (taskQueue == null) {
            return false;
        }
        if (taskQueue.isEmpty()) {
            task = null;
        } else {
            task = (QueuedTask) taskQueue.removeFirst();
        }
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void shutdown() {
    }
}
