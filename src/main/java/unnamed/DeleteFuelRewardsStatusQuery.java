package unnamed;

import androidx.room.RoomDatabase;

/**
 * Clears every stored fuel rewards prompt status row.
 */
public final class DeleteFuelRewardsStatusQuery extends RoomQuery {

    @Override
    public final String createQuery() {
        return "DELETE FROM FuelRewardsPromptStatusDatabaseEntity";
    }

    public DeleteFuelRewardsStatusQuery(RoomDatabase database) {
        super(database);
    }
}
