package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Clears AirmilesProfileDatabaseEntity.
 */
public final class AirmilesProfileDeleteStatement extends SharedSQLiteStatement {
    public AirmilesProfileDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM AirmilesProfileDatabaseEntity";
    }
}
