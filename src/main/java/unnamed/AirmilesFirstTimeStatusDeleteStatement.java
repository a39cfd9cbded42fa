/*
 * Holds one reusable Room statement that removes every row of the first-time status table, because
 * its DELETE has no WHERE clause.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Clears AirmilesFirstTimeStatusDatabaseEntity.
 */
public final class AirmilesFirstTimeStatusDeleteStatement extends SharedSQLiteStatement {
    public AirmilesFirstTimeStatusDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM AirmilesFirstTimeStatusDatabaseEntity";
    }
}
