/*
 * Runnable that cancels schedules by id. It loads the matching entries from the owner's DAO; if
 * any exist, it removes them, notifies the owner, clears the ids and reports true to the callback,
 * otherwise it reports false.
 */
package unnamed;

import com.urbanairship.UALog;

import java.util.Collection;
import java.util.List;

public final class CancelSchedulesTask implements Runnable {

    public final CancelableScheduleManager owner;
    public final Collection scheduleIds;
    public final ResultDispatcher2 callback;

    public CancelSchedulesTask(CancelableScheduleManager owner, Collection scheduleIds, ResultDispatcher2 callback) {
        this.owner = owner;
        this.scheduleIds = scheduleIds;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CancelableScheduleManager owner = this.owner;

        List<FullSchedule> entries = owner.scheduleDao.getEntriesByKeys(this.scheduleIds);

        // No stored entry matches any id, so nothing is removed, notified or cleared, and the
        // result is false.
        if (entries.isEmpty()) {
            this.callback.setValue(Boolean.FALSE);
            return;
        }

        UALog.v("Cancelled schedules: %s", this.scheduleIds);
        owner.scheduleDao.removeEntries(entries);
        owner.onSchedulesCancelled(entries);
        CancelableScheduleManager.clearScheduleIds(owner, this.scheduleIds);
        this.callback.setValue(Boolean.TRUE);
    }
}
