/*
 * Tracks time limits for each piece of work: a TimeoutRunnable and a TimeLimitListener are kept
 * per WorkId. When the runnable runs, it removes both entries and notifies the listener.
 * cancelWork removes them first, so a later run of that runnable finds no entry and notifies
 * nobody. Both maps are changed only while holding lock here, so removing the runnable entry
 * decides between timeout and cancellation.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimeoutTracker {
    static {
        WorkLogger.tagFor("WorkTimer");
    }

    public final HashMap runnables = new HashMap();
    public final TaggedHandler processor;
    public final HashMap listeners = new HashMap();
    /**
     * Guards both maps, so a timeout and a cancel for the same work cannot both succeed.
     */
    public final Object lock = new Object();

    public interface TimeLimitListener {
        /**
         * Called with the WorkId whose limit ran out, while lock is still held.
         */
        void onTimeout(WorkId workId);
    }

    public static final class TimeoutRunnable implements Runnable {
        public final WorkId workSpec;
        public final WorkTimeoutTracker timer;

        public TimeoutRunnable(WorkTimeoutTracker workTimer, WorkId workId) {
            this.timer = workTimer;
            this.workSpec = workId;
        }

        @Override
        public final void run() {
            WorkTimeoutTracker workTimer = this.timer;
            synchronized (workTimer.lock) {
                // Only the caller that actually removes the runnable entry goes on. If cancelWork
                // removed it first, remove returns null and no listener is called.
                if (((TimeoutRunnable) workTimer.runnables.remove(this.workSpec)) != null) {
                    // The listener is removed as well, so it fires at most once for each
                    // registration.
                    TimeLimitListener timeLimitListener = (TimeLimitListener) workTimer.listeners.remove(this.workSpec);
                    if (timeLimitListener != null) {
                        timeLimitListener.onTimeout(this.workSpec);
                    }
                } else {
                    WorkLogger logger = WorkLogger.get();
                    Objects.toString(this.workSpec);
                    logger.getClass();
                }
            }
        }
    }

    public WorkTimeoutTracker(TaggedHandler taggedHandler) {
        this.processor = taggedHandler;
    }

    public final void cancelWork(WorkId workId) {
        synchronized (this.lock) {
            // The listener is removed only when a runnable was registered. A WorkId with no
            // runnable leaves the listeners map unchanged.
            if (((TimeoutRunnable) this.runnables.remove(workId)) != null) {
                WorkLogger logger = WorkLogger.get();
                Objects.toString(workId);
                logger.getClass();
                this.listeners.remove(workId);
            }
        }
    }
}
