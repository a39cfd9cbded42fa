/*
 * Runs submitted tasks one at a time, in submission order, on the delegate executor. Each task is
 * wrapped so that, when it finishes or throws, the next queued wrapper is handed to the delegate
 * under the shared lock. execute starts the chain only when no task is active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor3 implements Executor {
    /**
     * The wrapper currently handed to the delegate, or null once the queue has drained, in which
     * case the next execute must start the chain.
     */
    public Runnable active;
    public final Executor delegate;
    public final ArrayDeque<ScheduledTask> tasks;
    public final Object lock;

    public static final class ScheduledTask implements Runnable {
        public final SerialExecutor3 owner;
        public final Runnable task;

        public ScheduledTask(SerialExecutor3 serialExecutor, Runnable runnable) {
            this.owner = serialExecutor;
            this.task = runnable;
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            } finally {
                synchronized (this.owner.lock) {
                    this.owner.runNext();
                }
            }
        }
    }

    public SerialExecutor3(Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * Callers hold the lock; polling an empty queue sets active to null, which marks the executor
     * as idle.
     */
    public final void runNext() {
        Runnable runnable = this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new ScheduledTask(this, runnable));
            if (this.active == null) {
                runNext();
            }
        }
    }
}
