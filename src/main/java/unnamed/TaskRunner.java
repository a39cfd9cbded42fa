/*
 * Runs one of two jobs chosen by type. Type 0 treats the target as an analytics holder and deletes
 * every stored event while holding the event store's lock. Any other type runs the target as a
 * Runnable after lowering the thread's priority.
 */
package unnamed;

import android.os.Process;

import com.urbanairship.UALog;

public final class TaskRunner implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                UALog.i("Deleting all analytic events.");
                AnalyticsHolder holder = (AnalyticsHolder) target;
                EventStore eventStore = holder.eventStore;
                synchronized (eventStore.lock) {
                    eventStore.events.deleteAll();
                }
                break;
            }
            default:
                // The priority applies to the calling thread and stays set after the target
                // returns.
                Process.setThreadPriority(10);
                ((Runnable) target).run();
                break;
        }
    }
}
