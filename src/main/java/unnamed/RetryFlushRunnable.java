/*
 * Flushes a FrequencyLimiter's pending events into its dao: it takes a snapshot under the
 * limiter's lock, then inserts each event outside it.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

import com.urbanairship.UALog;

import java.util.ArrayList;
import java.util.Iterator;

public final class RetryFlushRunnable implements Runnable {
    public final FrequencyLimiter limiter;

    public RetryFlushRunnable(FrequencyLimiter frequencyLimiter) {
        this.limiter = frequencyLimiter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList;
        FrequencyLimiter frequencyLimiter = this.limiter;
        // Copying and clearing happen in one locked block, so events added during the flush wait
        // for the next run and the inserts do not hold the lock.
        synchronized (frequencyLimiter.lock) {
            arrayList = new ArrayList(frequencyLimiter.pendingEvents);
            frequencyLimiter.pendingEvents.clear();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TimedItem timedItem = (TimedItem) it.next();
            try {
                // A failed insert does not stop the loop; later items are still tried.
                frequencyLimiter.dao.insert(timedItem);
            } catch (SQLiteException e) {
                UALog.v(e);
                // Re-queue the item so it is retried on the next flush
                synchronized (frequencyLimiter.lock) {
                    frequencyLimiter.pendingEvents.add(timedItem);
                }
            }
        }
    }
}
