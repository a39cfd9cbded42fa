/*
 * Room shared statement that deletes every row of the FuelRewardsSessionStatusDatabaseEntity
 * table, taking no bind arguments.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteFuelRewardsSessionStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FuelRewardsSessionStatusDatabaseEntity";
    }

    public DeleteFuelRewardsSessionStatement(RoomDatabase database) {
        super(database);
    }
}
