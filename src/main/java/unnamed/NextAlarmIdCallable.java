/*
 * Hands out alarm ids from a counter kept in the work database's preference table: it returns the
 * stored value, or 0 when none exists, and saves the next value. E.g. stored 5 returns 5 and saves
 * 6.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextAlarmIdCallable implements Callable {

    public final StationRowActionListener owner;

    public NextAlarmIdCallable(StationRowActionListener owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        StationRowActionListener owner = this.owner;
        Preconditions3.checkNotNullParameter(owner, "this$0");
        WorkDatabase database = (WorkDatabase) owner.database;
        Long storedId = database.preferenceDao().getLongValueByKey("next_alarm_manager_id");
        // Narrowing the stored long to int keeps only its low 32 bits.
        int nextAlrmId = storedId != null ? (int) (long) storedId : 0;
        // Wraps around to 0 after Integer.MAX_VALUE.
        int followingId = nextAlrmId != Integer.MAX_VALUE ? nextAlrmId + 1 : 0;
        database.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) followingId));
        return nextAlrmId;
    }
}
