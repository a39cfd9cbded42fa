/*
 * A reusable Room statement whose DELETE has no WHERE clause, so each run removes every row of the
 * table; it binds no values.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Clears AisAccessCodeDatabaseEntity.
 */
public final class AisResetStatement extends SharedSQLiteStatement {
    public AisResetStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM AisAccessCodeDatabaseEntity";
    }
}
