/*
 * Runs submitted tasks one at a time, in submission order, on a shared delegate executor. Each
 * task is wrapped so that, once it ends, even by throwing, the next queued task is passed to the
 * delegate. The active flag, read and written under the queue's lock, records whether a task is in
 * flight.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Serial executor implementation.
 */
public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor delegate;
    public boolean active = false;

    public SerialExecutor() {
        ExecutorService executor = ExecutorHolder3.executor;
        this.delegate = executor;
    }

    @Override
    public final void execute(final Runnable command) {
        // Null commands are dropped silently.
        if (command == null) return;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        };
        synchronized (tasks) {
            tasks.offer(r);
            // The chain is started only when idle; otherwise the running wrapper picks up this
            // task in its finally block.
            if (!active) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (tasks) {
            // pollFirst returns null on an empty queue, which clears active so that the next
            // execute call starts the chain again.
            Runnable next = tasks.pollFirst();
            if (next != null) {
                active = true;
                delegate.execute(next);
            } else {
                active = false;
            }
        }
    }
}
