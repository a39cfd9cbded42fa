/*
 * Passes submitted tasks to a wrapped executor one at a time, in submission order. Each command is
 * wrapped in a SerialTask that holds a reference to this executor. active is the task most
 * recently handed off, or null when the queue was empty at the last poll. Every access to the
 * queue and to active goes through lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {
    public final Executor executor;
    public Runnable active;
    public final ArrayDeque<Runnable> tasks;
    public final Object lock;

    public SerialExecutor2(Executor executor) {
        Preconditions3.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override
    public final void execute(Runnable runnable) {
        Preconditions3.checkNotNullParameter(runnable, "command");
        synchronized (this.lock) {
            ArrayDeque<Runnable> arrayDeque = this.tasks;
            arrayDeque.offer(new SerialTask(runnable, this));
            // A new task only starts a dispatch when nothing is active; otherwise it waits in the
            // queue behind earlier tasks.
            if (this.active == null) {
                scheduleNext();
            }
            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // poll returns null on an empty queue, which clears active so that the next execute
            // call starts dispatching again.
            Object poll = this.tasks.poll();
            Runnable runnable = (Runnable) poll;
            this.active = runnable;
            if (poll != null) {
                this.executor.execute(runnable);
            }
            UnitValue unit = UnitValue.INSTANCE;
        }
    }
}
