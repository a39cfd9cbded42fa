/*
 * A settable future guarded by its own monitor. setValue completes it once, wakes threads blocked
 * in get and runs the queued listener tasks; cancel marks it cancelled and cancels the registered
 * tasks. isDone counts cancellation as done, so a cancelled instance ignores setValue and returns
 * the stored value from get without waiting.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResultDispatcher2<T> implements Cancellable, Future<T> {
    public boolean cancelled;
    public boolean done;
    public T value;
    /**
     * Cancelled and cleared by cancel; setValue only clears it.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * Holds the tasks created by addListenerOnLooper; setValue runs and clears them, and cancel
     * cancels and clears them.
     */
    public final ArrayList cancelListeners = new ArrayList();
    /**
     * Set to false by the first cancel, after which addListenerOnLooper ignores new listeners.
     */
    public boolean isReentrant = true;

    public final void addListener(ValueConsumer2 valueConsumer2) {
        // Uses the calling thread's Looper, which is null on a thread that has none.
        addListenerOnLooper(Looper.myLooper(), valueConsumer2);
    }

    public final void addListenerOnLooper(Looper looper, ValueConsumer2 valueConsumer2) {
        synchronized (this) {
            if (!isCancelled() && this.isReentrant) {
                CancellableTask task = new LooperListenerTask(this, looper, valueConsumer2);
                // A listener added after completion runs at once. It is still stored afterwards,
                // so a later cancel reaches it.
                if (isDone()) {
                    task.run();
                }
                this.cancelListeners.add(task);
            }
        }
    }

    @Override
    public final boolean cancel() {
        return cancel(false);
    }

    public final T getValue() {
        T t;
        synchronized (this) {
            t = this.value;
        }
        return t;
    }

    /**
     * Only the first call has any effect; later calls, and calls after cancel, return without
     * changing the value. The listener tasks run while the monitor is held.
     */
    public final void setValue(T value) {
        synchronized (this) {
            if (isDone()) {
                return;
            }
            this.value = value;
            this.done = true;
            this.listeners.clear();
            notifyAll();
            Iterator it = this.cancelListeners.iterator();
            while (it.hasNext()) {
                ((CancellableTask) it.next()).run();
            }
            this.cancelListeners.clear();
        }
    }

    /**
     * Blocks until setValue or cancel. CancellationException is thrown only when cancellation
     * arrives during the wait; if the future was already cancelled on entry, the stored value
     * (null unless set) is returned instead.
     */
    @Override
    public final T get() throws InterruptedException, ExecutionException {
        T value;
        synchronized (this) {
            if (isDone()) {
                value = this.value;
            } else {
                while (!isDone()) {
                    wait();
                }
                if (isCancelled()) {
                    throw new CancellationException();
                }
                value = this.value;
            }
        }
        return value;
    }

    @Override
    public final boolean isCancelled() {
        boolean z;
        synchronized (this) {
            z = this.cancelled;
        }
        return z;
    }

    @Override
    public final boolean isDone() {
        boolean z;
        synchronized (this) {
            z = this.cancelled || this.done;
        }
        return z;
    }

    @Override
    public final boolean cancel(boolean z) {
        synchronized (this) {
            if (!isCancelled()) {
                this.isReentrant = false;
                ArrayList<Cancellable> arrayList = this.cancelListeners;
                for (Cancellable cancellable : arrayList) {
                    cancellable.cancel(z);
                }
                arrayList.clear();
                if (isDone()) {
                    return false;
                }
                this.cancelled = true;
                notifyAll();
                ArrayList<Cancellable> arrayList2 = this.listeners;
                for (Cancellable cancellable2 : arrayList2) {
                    cancellable2.cancel(z);
                }
                arrayList2.clear();
            }
            return true;
        }
    }

    @Override
    public final T get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        T value;
        synchronized (this) {
            if (isDone()) {
                value = this.value;
            } else {
                // Converts the timeout to nanoseconds and recomputes what is left after each
                // wake-up; for example, 2 SECONDS gives 2,000,000,000 ns. Early or spurious
                // wake-ups just loop again with the smaller remainder.
                long remaining = timeUnit.toNanos(j);
                long deadline = System.nanoTime() + remaining;
                while (!isDone() && remaining > 0) {
                    TimeUnit.NANOSECONDS.timedWait(this, remaining);
                    remaining = deadline - System.nanoTime();
                }
                // Only a future neither set nor cancelled times out; a cancel during the wait
                // returns the stored value instead of throwing.
                if (!isDone()) {
                    throw new TimeoutException();
                }
                value = this.value;
            }
        }
        return value;
    }
}
