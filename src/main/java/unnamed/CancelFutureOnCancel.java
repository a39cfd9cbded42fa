/*
 * Acts as a one-argument completion callback that cancels a scheduled future when it is given a
 * non-null throwable, without interrupting a task that is already running.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class CancelFutureOnCancel extends ErrorConsumer {
    public final Future<?> future;

    public CancelFutureOnCancel(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void handleError(Throwable th) {
        // A null argument means there is no error, so the future is left alone.
        if (th != null) {
            this.future.cancel(false);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns the unit value so that the class fits the callback's result type.
        handleError((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final String toString()
    {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
