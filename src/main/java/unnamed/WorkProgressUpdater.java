/*
 * Work updater that stores the task executor and processor it is given, plus a work spec store
 * obtained from the work database. A static block creates its log tag when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater implements WorkUpdater {

    static {
        Logger2.createTag("WMFgUpdater");
    }

    public final WorkSpecStore workSpecDao;
    public final WorkTaskExecutor taskExecutor;
    public final ExecutorDelegate processor;

    public WorkProgressUpdater(
            WorkDatabase workDatabase, WorkTaskExecutor taskExecutor, ExecutorDelegate processor) {
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.workSpecDao = workDatabase.w();
    }
}
