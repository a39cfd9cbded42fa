/*
 * Room statement that removes every row of FuelRewardsPromptStatusDatabaseEntity; Room compiles it
 * once and reuses it across executions.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteFuelRewardsStatusQuery extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM FuelRewardsPromptStatusDatabaseEntity";
    }

    public DeleteFuelRewardsStatusQuery(RoomDatabase database) {
        super(database);
    }
}
