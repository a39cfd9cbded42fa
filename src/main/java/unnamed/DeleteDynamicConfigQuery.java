/*
 * A Room statement that empties the whole dynamic configuration table, since its query has no
 * WHERE clause. SharedSQLiteStatement compiles it once and reuses it across calls.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Clears the stored dynamic configuration.
 */
public final class DeleteDynamicConfigQuery extends SharedSQLiteStatement {
    public DeleteDynamicConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DynamicConfigurationDatabaseEntity";
    }
}
