/*
 * Reusable Room statement that empties AisOfferDatabaseEntity, because its DELETE has no WHERE
 * clause.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Clears AisOfferDatabaseEntity.
 */
public final class AisDeleteStatement extends SharedSQLiteStatement {
    public AisDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM AisOfferDatabaseEntity";
    }
}
