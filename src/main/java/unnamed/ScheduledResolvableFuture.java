/*
 * Wraps a ScheduledFuture returned by a caller-supplied scheduler, which the constructor hands a
 * resolver. Delay queries and ordering delegate to that stored future, and interruptTask cancels
 * it.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint({"RestrictedApi"})
public final class ScheduledResolvableFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> scheduledFuture;

    public interface Scheduler2<T> {
        ScheduledFuture schedule(Resolver<T> resolver);
    }

    public interface Resolver<T> {
    }

    public ScheduledResolvableFuture(Scheduler2<V> scheduler) {
        this.scheduledFuture = scheduler.schedule(new Resolver<V>() {
        });
    }

    @Override
    public final void interruptTask() {
        Future scheduledFuture = this.scheduledFuture;
        Object value = this.value;
        // Passes true to cancel only when the stored value is a Cancellation with wasInterrupted
        // set; any other value cancels without interrupting.
        scheduledFuture.cancel(value instanceof AbstractResolvableFuture.Cancellation && ((AbstractResolvableFuture.Cancellation) value).wasInterrupted);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        // Ordering is the scheduled task's own comparison against the other Delayed.
        return this.scheduledFuture.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }
}
