/*
 * Hands work records to a list of schedulers. Reading records and stamping their period start all
 * happen inside one block, which calls l() even when an exception is thrown. The records are
 * handed out only after that block.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public final class Schedulers {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // The tag returned here is discarded.
        Logger.createTag("Schedulers");
    }

    public static void schedule(androidx.work.a configuration, WorkDatabase workDatabase, List<PermissionGate> list) {
        // A null or empty scheduler list returns before the database is touched, so no records are
        // read or stamped.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.w();
        workDatabase.c();
        List<ListItem2> eligibleItems;
        List allItems;
        try {
            // The selection passes configuration.h, and the full record list is fetched in the
            // same block, so both lists are read together.
            eligibleItems = workSpecDao.getWorkSpecsByState(configuration.h);
            allItems = workSpecDao.getAllWorkSpecs();
            if (eligibleItems.size() > 0) {
                // One timestamp is shared by every eligible record, so all of them get the same
                // period start.
                long currentTimeMillis = System.currentTimeMillis();
                Iterator<ListItem2> it = eligibleItems.iterator();
                while (it.hasNext()) {
                    workSpecDao.setPeriodStart(currentTimeMillis, it.next().id);
                }
            }
            workDatabase.p();
        } finally {
            workDatabase.l();
        }
        // Schedulers whose isEnabled is true receive only the eligible records, and the rest
        // receive every record. No scheduler gets both calls.
        if (eligibleItems.size() > 0) {
            ListItem2[] eligibleArray = (ListItem2[]) eligibleItems.toArray(new ListItem2[eligibleItems.size()]);
            for (PermissionGate scheduler : list) {
                if (scheduler.isEnabled()) {
                    scheduler.requestPermissions(eligibleArray);
                }
            }
        }
        if (allItems.size() > 0) {
            ListItem2[] allArray = (ListItem2[]) allItems.toArray(new ListItem2[allItems.size()]);
            for (PermissionGate scheduler : list) {
                if (!scheduler.isEnabled()) {
                    scheduler.requestPermissions(allArray);
                }
            }
        }
    }
}
