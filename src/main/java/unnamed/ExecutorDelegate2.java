/*
 * Forwards each posted message to the delegate's a method as a task on the scheduled executor, so
 * post returns before that call runs.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorDelegate2 implements StorageLayer.Callback {
    public final ScheduledExecutorService executor;
    public final com.google.firebase.database.connection.a.a_2 delegate;

    public ExecutorDelegate2(ScheduledExecutorService scheduledExecutorService, com.google.firebase.database.connection.a.a_2 a2) {
        this.executor = scheduledExecutorService;
        this.delegate = a2;
    }

    @Override
    public final void post(String message) {
        final com.google.firebase.database.connection.a.a_2 target = delegate;

        // Each task carries the message from its own post call.
        Runnable runnable = () -> {
            target.a(message);
        };
        this.executor.execute(runnable);
    }

}
