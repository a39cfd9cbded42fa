/*
 * Callable that, for one work spec id, queries the owner's WorkDatabase with listFor, appends the
 * rows to a list supplied by the caller, and returns findFor's result for the same id. The list is
 * changed in place, so the caller sees the additions after call returns.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecIdCollector implements Callable {
    public final ArrayList collected;
    public final WorkDatabaseOwner owner;
    public final String workSpecId;

    public WorkSpecIdCollector(WorkDatabaseOwner owner, ArrayList collected, String workSpecId) {
        this.owner = owner;
        this.collected = collected;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.owner.workDatabase;
        WorkSpecQueries queries = workDatabase.x();
        String str = this.workSpecId;
        ArrayList found = queries.listFor(str);
        // addAll appends to the caller's list without replacing it, so entries from earlier calls
        // are kept and duplicates are not removed.
        this.collected.addAll(found);
        return workDatabase.w().findFor(str);
    }
}
