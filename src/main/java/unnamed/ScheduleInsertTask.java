/*
 * Inserts one schedule into the automation engine's store and reports the outcome through the
 * callback. The engine is started first, and the store's entry count is then checked against the
 * engine's limit. At or above the limit, the insert is refused with false. Otherwise the schedule
 * is stored with its triggers, announced to the engine and sent for preparation, and true is
 * reported.
 */
package unnamed;

import com.urbanairship.UALog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScheduleInsertTask implements Runnable {
    public final Dispatcher engine;
    public final ChannelLoadCallback callback;
    public final Schedule schedule;

    public ScheduleInsertTask(Dispatcher engine, ChannelLoadCallback callback, Schedule schedule) {
        this.engine = engine;
        this.callback = callback;
        this.schedule = schedule;
    }

    @Override
    public final void run() {
        Dispatcher engine = this.engine;
        Dispatcher.ensureStarted(engine);

        EntryStore entryStore = engine.entryStore;

        long count = entryStore.count();
        long maxScheduleCount = engine.scheduleLimit;

        // Example: with a limit of 100 and 100 stored entries, the new schedule is rejected and
        // nothing is written.
        if (count >= maxScheduleCount) {
            UALog.e("AutomationEngine - Unable to insert schedule due to schedule exceeded limit.");
            callback.setResult(Boolean.FALSE);
            return;
        }

        // The schedule is boxed here for the varargs log call at the end.
        Object[] args = new Object[1];
        Schedule schedule = this.schedule;
        args[0] = schedule;

        ScheduleRecord record = InAppMessageMapper.toRecord(schedule);
        entryStore.getClass();

        // The record and its triggers are written together, before the engine is told about the
        // new schedule.
        entryStore.updateEntry(record.entity, (ArrayList) record.triggers);

        List<ScheduleRecord> singleSchedulesList = Collections.singletonList(record);
        Dispatcher.notifyNewSchedules(engine, singleSchedulesList);

        List<Schedule> scheduleList = Collections.singletonList(schedule);
        engine.prepareSchedules(scheduleList, new ScheduleCallback());

        UALog.v("Scheduled entries: %s", args);
        callback.setResult(Boolean.TRUE);
    }
}
