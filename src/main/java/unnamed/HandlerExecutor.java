/*
 * Executor that runs each task by posting it to an Android Handler, so the task executes on that
 * handler's looper thread.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // A null task fails here instead of being posted.
        Objects.requireNonNull(runnable);
        // Handler.post returns false when its looper is exiting, and that case is reported as a
        // rejection.
        if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
